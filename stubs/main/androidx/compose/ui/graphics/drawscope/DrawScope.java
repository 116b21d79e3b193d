// UI stand-in: a draw scope under its real name, with the R8 names the painters call: d size,
// V drawContext, b0 drawArc; j0 drawLine, x drawCircle and n drawPath with their default masks. h0.d_2 is
// the one kind there is: it records each call.
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope {
    long d();

    X1.m_2 V();

    void b0(long color, float sweepAngle, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode);

    /**
     * Casts to the recording scope, so other scopes throw; Compose's helpers take any.
     */
    static void j0(DrawScope scope, long color, long start, long end, float width, int cap, Object pathEffect, int defaults) {
        h0.d_2.j0((h0.d_2) scope, color, start, end, width, cap, pathEffect, defaults);
    }

    static void x(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
        h0.d_2.x((h0.d_2) scope, color, radius, center, style, defaults);
    }

    static void n(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int defaults) {
        h0.d_2.n((h0.d_2) scope, path, color, style, defaults);
    }
}
