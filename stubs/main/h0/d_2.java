// UI stand-in: the draw scope a canvas draws into, under its R8 name. Nothing is drawn: each call
// is recorded as a line (kind, colour, points, text) that the canvas node shows.
package h0;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.geometry.Offset;

public class d_2 implements androidx.compose.ui.graphics.drawscope.DrawScope {
    public final List<String> records = new ArrayList<>();
    private final long size;
    private final X1.m_2 context = new X1.m_2(this);

    public d_2(float width, float height) {
        this.size = Offset.pack(width, height);
    }

    public static String number(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static String point(long offset) {
        return "(" + number(Offset.x(offset)) + "," + number(Offset.y(offset)) + ")";
    }

    public void record(String kind, long color, String detail) {
        records.add(kind + " " + render.WidgetsKt.describe(color) + " " + detail);
    }

    @Override
    public long d() {
        return size;
    }

    @Override
    public X1.m_2 V() {
        return context;
    }

    @Override
    public void b0(long color, float sweepAngle, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode) {
        record("arc", color, "sweep=" + number(sweepAngle) + " at " + point(topLeft) + " size " + point(size));
    }

    public static void j0(d_2 scope, long color, long start, long end, float width, int cap, Object pathEffect, int defaults) {
        // Only the mask bit marks a line dashed; the pathEffect and width are not logged, while
        // Compose draws with both.
        scope.record("line", color, point(start) + "-" + point(end) + ((defaults & 32) == 0 ? " dashed" : ""));
    }

    public static void x(d_2 scope, long color, float radius, long center, Object style, int defaults) {
        // Fill or stroke is read from mask bit 16, not from style, which Compose uses to choose.
        scope.record("circle", color, "c=" + point(center) + " r=" + number(radius) + ((defaults & 16) != 0 ? " fill" : " stroke"));
    }

    public static void n(d_2 scope, androidx.compose.ui.graphics.Path path, long color, Object style, int defaults) {
        scope.record("path", color, path.describe() + ((defaults & 8) != 0 ? " fill" : " stroke"));
    }

    /** drawImage: the image's source part into dstSize. */
    public static void p0(d_2 scope, app.graphics.g_2 image, long srcOffset, long srcSize, long dstSize, float alpha,
            app.graphics.n_2 colorFilter, int filterQuality, int defaults) {
        scope.records.add("image " + image + " into " + (int) (dstSize >> 32) + "x" + (int) dstSize);
    }

    /** Text at topLeft, as the text measurer laid it out. */
    public void text(androidx.compose.ui.text.TextLayoutResult layout, long topLeft) {
        record("text", layout.style.color, "\"" + layout.text + "\" at " + point(topLeft));
    }
}
