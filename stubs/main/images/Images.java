// UI stand-in: Image under an invented name: its painter draws into the node.
package images;

public final class Images {
    private Images() {
    }

    /**
     * Alignment, alpha and colour filter are ignored, unlike Compose's Image, which applies them.
     */
    public static void image(app.painter.Painter painter, Y.l_2 modifier, String description, Object alignment, float alpha,
            Object colorFilter, I.L_2 composer, int changed) {
        render.WidgetsKt.image((runtime.UiComposer) composer, painter, description, modifier);
    }
}
