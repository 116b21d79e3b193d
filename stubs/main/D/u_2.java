// UI stand-in: CircularProgressIndicator under its R8 name.
package D;

public final class u_2 {
    private u_2() {
    }

    public static void e(Y.l_2 modifier, long color, Object strokeCap, I.L_2 composer, int changed) {
        render.WidgetsKt.progress((runtime.UiComposer) composer);
    }
}
