// UI stand-in: drawText under its real name; the draw scope records it.
package androidx.compose.ui.text;

public final class TextPainterKt {
    private TextPainterKt() {
    }

    public static void c(androidx.compose.ui.graphics.drawscope.DrawScope scope, TextLayoutResult layout, long topLeft) {
        ((h0.d_2) scope).text(layout, topLeft);
    }
}
