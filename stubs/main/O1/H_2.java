// UI stand-in: UI toolkit helpers under the R8 name they were merged into: I materializes a
// modifier, J is painterResource, T is IntSize.toSize.
package O1;

public final class H_2 {
    private H_2() {
    }

    public static Y.l_2 I(I.L_2 composer, Y.l_2 modifier) {
        return modifier;
    }

    /** painterResource: a bitmap drawable painted by a BitmapPainter. */
    public static app.painter.BitmapPainter J(int id, I.L_2 composer) {
        // Only bitmap drawables work here; Compose's painterResource also loads vector drawables.
        android.graphics.drawable.BitmapDrawable drawable =
                (android.graphics.drawable.BitmapDrawable) ((runtime.UiComposer) composer).getContext().getDrawable(id);
        return new app.painter.BitmapPainter(new app.graphics.g_2(drawable.getBitmap()));
    }

    /** IntSize.toSize */
    public static long T(long intSize) {
        return androidx.compose.ui.geometry.Offset.pack((int) (intSize >> 32), (int) intSize);
    }
}
