// UI stand-in: the runtime's remember-event dispatcher (h released nodes, f abandoning, e releasing) under its R8 name (only library code merged into the app uses it).
package S;

public class l_2 {
    public k.L_2 h;
    public final Released f = new Released();

    public void e(I.M0_2 remembered) {
    }

    public static final class Released {
        public void b(Object node) {
        }
    }
}
