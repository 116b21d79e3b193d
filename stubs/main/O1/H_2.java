// Stand-in for kotlin.ResultKt under its R8 name; the same thing as app.util.ResultUtils. R8 merged
// UI toolkit helpers in: I materializes a modifier, J is painterResource, T is IntSize.toSize;
// and the app's not-connected banner as d (section.SectionComponents.NotConnectedBanner).
package O1;

import app.util.ResultUtils;

public final class H_2 extends ResultUtils {
    private H_2() {
    }

    public static void S(Object result) {
        throwOnFailure(result);
    }

    public static Object p(Throwable exception) {
        return createFailure(exception);
    }

    public static Y.l_2 I(I.L_2 composer, Y.l_2 modifier) {
        return modifier;
    }

    /** painterResource: a bitmap drawable painted by a BitmapPainter. */
    public static app.painter.BitmapPainter J(int id, I.L_2 composer) {
        android.graphics.drawable.BitmapDrawable drawable =
                (android.graphics.drawable.BitmapDrawable) ((runtime.UiComposer) composer).getContext().getDrawable(id);
        return new app.painter.BitmapPainter(new app.graphics.g_2(drawable.getBitmap()));
    }

    /** IntSize.toSize */
    public static long T(long intSize) {
        return androidx.compose.ui.geometry.Offset.pack((int) (intSize >> 32), (int) intSize);
    }

    public static void d(y2.a_2 onClick, I.L_2 composer, int changed) {
        section.SectionComponents.NotConnectedBanner(onClick, composer);
    }
}
