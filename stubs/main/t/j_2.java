// UI stand-in: padding and Spacer under their R8 names.
package t;

import Y.l_2;

public final class j_2 {
    private j_2() {
    }

    public static l_2 u(l_2 modifier, float all) {
        return modifier.then("padding", all);
    }

    /** padding(horizontal, vertical) with its defaults mask */
    public static l_2 v(l_2 modifier, float horizontal, float vertical, int defaults) {
        // vertical and defaults are ignored, and only horizontal is recorded.
        return modifier.then("padding", horizontal);
    }

    /** Spacer */
    public static void f(I.L_2 composer, l_2 modifier) {
        ((runtime.UiComposer) composer).node("Spacer", null, node -> kotlin.Unit.INSTANCE);
    }

    /** windowInsetsPadding */
    public static l_2 B(l_2 modifier) {
        return modifier;
    }
}
