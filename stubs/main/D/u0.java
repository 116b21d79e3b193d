// UI stand-in: Icon under its R8 name.
package D;

public final class u0 {
    private u0() {
    }

    public static void a(Object painter, String description, long tint, I.L_2 composer, int changed, int defaults) {
        render.WidgetsKt.icon((runtime.UiComposer) composer, painter, description, tint);
    }
}
