// UI stand-in: the composer's "no value remembered" marker under its R8 name.
package I;

public final class n_2 {
    public static final g_2 a = new g_2();

    private n_2() {
    }
}
