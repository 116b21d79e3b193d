// UI stand-in: the semantics actions under their R8 name; i is SetProgress.
package F0;

public final class k_2 {
    public static final v_2 i = new v_2("SetProgress");

    private k_2() {
    }
}
