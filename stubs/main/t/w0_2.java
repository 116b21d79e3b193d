// UI stand-in: the size modifiers under their R8 names: e size, a fillMaxWidth, b height, h width.
package t;

import Y.l_2;

public final class w0_2 {
    public static final l_2 a = layout.Sizes.fillWidth;

    private w0_2() {
    }

    public static l_2 e(float size) {
        return Y.i_2.a.then("size", size);
    }

    public static l_2 b(l_2 modifier, float height) {
        return modifier.then("height", height);
    }

    public static l_2 h(l_2 modifier, float width) {
        return modifier.then("width", width);
    }

    /** sizeIn */
    public static l_2 g(l_2 modifier) {
        return modifier;
    }

    /** defaultMinSize */
    public static l_2 a(l_2 modifier, float minWidth, float minHeight) {
        // The minimum sizes are ignored, as sizeIn above also records nothing.
        return modifier;
    }
}
