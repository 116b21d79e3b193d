// UI stand-in: the layout node's companion under its R8 name.
package y0;

public final class g_2 {
    public static final g_2 c = new g_2();

    private g_2() {
    }
}
