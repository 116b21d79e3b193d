// UI stand-in: the size modifiers under invented names; the same as t.w0_2's.
package layout;

public final class Sizes {
    public static final FillModifier fillWidth = new FillModifier();

    private Sizes() {
    }

    public static Y.l_2 size(float size) {
        return t.w0_2.e(size);
    }
}
