// UI stand-in: CircularProgressIndicator (e) and TextButton (h) under their R8 name.
package D;

public final class u_2 {
    private u_2() {
    }

    public static void e(Y.l_2 modifier, long color, Object strokeCap, I.L_2 composer, int changed) {
        render.WidgetsKt.progress((runtime.UiComposer) composer);
    }

    /** A text button; content composes its label in a row's scope. */
    public static void h(functions.Func0 onClick, Y.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content,
            I.L_2 composer, int changed) {
        // enabled is ignored, but Compose's TextButton does not respond to clicks when it is
        // false.
        render.WidgetsKt.textButton((runtime.UiComposer) composer, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            content.invoke(render.RowScopeInstance.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
