/*
 * Paints one frame onto a canvas DrawScope: a horizontal line through a pivot, a dashed segment
 * from the pivot whose direction follows needleAngleState, and a b0 call tied to the same angle.
 * It then draws a group of circles and lines rotated by tiltState around that pivot. Every length
 * is multiplied by a factor taken from the two floats packed in drawScope.d(), compared with 300
 * and 190, so the picture grows and shrinks together. Both states are read on each call, so a
 * redraw picks up their current values.
 */
package app.chart;

import I.f1_2;
import android.graphics.DashPathEffect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.common.StringResources;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Draws a base line, a dashed needle with its arc and a figure tilted around a pivot. */
public final class GaugeDialPainter implements Function1 {
    public final long baseLineColor;
    public final long guideColor;
    public final f1_2 needleAngleState;
    public final f1_2 tiltState;
    public final long circleColor;
    public final long lineColor;

    public GaugeDialPainter(long baseLineColor, long guideColor, f1_2 needleAngleState, f1_2 tiltState, long circleColor, long lineColor) {
        this.baseLineColor = baseLineColor;
        this.guideColor = guideColor;
        this.needleAngleState = needleAngleState;
        this.tiltState = tiltState;
        this.circleColor = circleColor;
        this.lineColor = lineColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long circleColor = this.circleColor;
        long lineColor = this.lineColor;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // scale relative to a 300 x 190 reference layout
        float min = Math.min(Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 300.0f,
                Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 190.0f);
        // Example: if drawScope.d() unpacks to 600 and 380, min is min(2, 2) = 2, so the pivot
        // lands at (168, 344): 28 percent across and 18 * 2 above the low-half value.
        float pivotX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.28f;
        float pivotY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - 18.0f * min;
        // Packs pivotX into the high 32 bits and pivotY into the low 32 bits, the layout Compose
        // uses for Offset values, so pivot can go straight into the draw calls.
        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 4294967295L;
        int pivotYBits = (int) (pivot & 4294967295L);
        float baseY = Float.intBitsToFloat(pivotYBits);
        // The base line runs from x = 0 to the high-half float of drawScope.d(), with both ends at
        // the pivot's y, and is drawn 2 * min wide.
        long lineStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(baseY) & 4294967295L;
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float lineEndY = Float.intBitsToFloat(pivotYBits);
        long lineEnd = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(lineEndY) & 4294967295L;
        DrawScope.j0(drawScope, this.baseLineColor, lineStart, lineEnd, min * 2.0f, 0, null, 496);
        // With min = 2 the radius is 150 * 2 * 0.9 = 270.
        float radius = 150.0f * min * 0.9f;
        f1_2 needleAngleState = this.needleAngleState;
        // Negating the angle makes positive angles give a negative y component, which points up on
        // screen. For 30 degrees, cos is about 0.866 and sin is -0.5, so with radius 270 the
        // offset combined with pivot is about (234, -135).
        double toRadians = Math.toRadians(-(double) ((Number) needleAngleState.getValue()).floatValue());
        long guideColor = this.guideColor;
        long needleColor = Color.b(0.8f, guideColor);
        double radiusValue = radius;
        double cos = Math.cos(toRadians);
        float needleY = (float) (Math.sin(toRadians) * radiusValue);
        long needleXBits = Float.floatToRawIntBits((float) (cos * radiusValue));
        long needleEnd = Offset.f(pivot, Float.floatToRawIntBits(needleY) & 4294967295L | needleXBits << 32);
        // Dash and gap are both 6 * min, so the dash pattern scales with the rest of the picture.
        float dash = 6.0f * min;
        float[] intervals = {dash, dash};
        DrawScope.j0(drawScope, needleColor, pivot, needleEnd, min * 1.6f, 0, new AndroidPathEffect(new DashPathEffect(intervals, 0.0f)), 464);
        long arcColor = Color.b(0.7f, guideColor);
        // b0 receives 80 minus the needle angle and a square of side 2 * radius placed from pivot
        // and (radius, radius); an angle of 30 gives 50.
        float arcAngle = 80.0f - ((Number) needleAngleState.getValue()).floatValue();
        long arcTopLeft = Offset.e(pivot, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L);
        float diameter = 2 * radius;
        drawScope.b0(arcColor, arcAngle, arcTopLeft, (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L,
                1.0f, new Stroke(min * 3.0f, 0.0f, 0, 0, 30), null, 3);
        float tilt = -((Number) this.tiltState.getValue()).floatValue();
        X1.m_2 drawContext = drawScope.V();
        // previousSize is read before drawContext.e().d() and the l(tilt, pivot) call. It is
        // handed to Helpers.restoreState in the finally block, so an exception in any draw call
        // still runs the restore.
        long previousSize = drawContext.i();
        drawContext.e().d();
        // drawn rotated by the tilt around the pivot; the previous transform is restored afterwards
        try {
            ((B0.e_2) drawContext.a).l(tilt, pivot);
            // Figure points are given in a local layout and mapped by StringResources.offsetAt
            // using pivot and scale. With min = 2, scale is 1.24, the circle radius is about 19.8
            // and the ring stroke is about 5.
            float scale = min * 0.62f;
            float circleRadius = scale * 16.0f;
            float circleStroke = scale * 4.0f;
            DrawScope.x(drawScope, circleColor, circleRadius, StringResources.offsetAt(pivot, scale, 80.0f, 134.0f), new Stroke(circleStroke, 0.0f, 0, 0, 30), 104);
            DrawScope.x(drawScope, circleColor, circleRadius, StringResources.offsetAt(pivot, scale, 230.0f, 134.0f), new Stroke(circleStroke, 0.0f, 0, 0, 30), 104);
            // This segment, from (80, 134) to (222, 130), is 8 * scale wide; the two segments
            // after it share the thinner 5 * scale width.
            DrawScope.j0(drawScope, lineColor, StringResources.offsetAt(pivot, scale, 80.0f, 134.0f), StringResources.offsetAt(pivot, scale, 222.0f, 130.0f), scale * 8.0f, 1, null, 480);
            long upperStart = StringResources.offsetAt(pivot, scale, 222.0f, 130.0f);
            long upperEnd = StringResources.offsetAt(pivot, scale, 210.0f, 44.0f);
            float thinStroke = 5.0f * scale;
            DrawScope.j0(drawScope, lineColor, upperStart, upperEnd, thinStroke, 1, null, 480);
            DrawScope.j0(drawScope, lineColor, StringResources.offsetAt(pivot, scale, 198.0f, 44.0f), StringResources.offsetAt(pivot, scale, 224.0f, 44.0f), thinStroke, 1, null, 480);
        } finally {
            Helpers.restoreState(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
