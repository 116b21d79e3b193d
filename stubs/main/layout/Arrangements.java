// UI stand-in: the arrangements under invented names; the same as t.h_2's.
package layout;

public final class Arrangements {
    public static final t.c_2 top = t.h_2.c;

    private Arrangements() {
    }

    public static t.f_2 spacedBy(float spacing) {
        return t.h_2.g(spacing);
    }
}
