// UI stand-in: the arrangements under their R8 names: g spacedBy, a Start, b End, c Top.
package t;

public final class h_2 {
    /**
     * Start, End and Top here are all zero-spacing and alike.
     */
    public static final c_2 a = new c_2(0);
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(0);

    private h_2() {
    }

    public static f_2 g(float spacing) {
        return new f_2(spacing);
    }
}
