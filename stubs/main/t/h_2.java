// UI stand-in: the arrangements under their R8 names: g spacedBy, a Start, c Top.
package t;

public final class h_2 {
    public static final f_2 a = new f_2(0);
    public static final f_2 c = new f_2(0);

    private h_2() {
    }

    public static f_2 g(float spacing) {
        return new f_2(spacing);
    }
}
