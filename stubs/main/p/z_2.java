// UI stand-in: Modifier.background and Canvas under their R8 names.
package p;

import Y.l_2;

public final class z_2 {
    private z_2() {
    }

    /**
     * The shape is ignored, whereas Modifier.background fills within it.
     */
    public static l_2 d(l_2 modifier, long color, Object shape) {
        return modifier.then("background", color);
    }

    public static void a(l_2 modifier, y2.c_2 onDraw, I.L_2 composer, int changed) {
        render.WidgetsKt.canvas((runtime.UiComposer) composer, modifier, onDraw);
    }
}
