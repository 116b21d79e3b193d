/*
 * Paints a list of Pair values as points on a ring grid centred at half of each float packed in
 * drawScope.d(). The grid has rings every half unit up to a scale chosen from the largest point
 * magnitude, a text label on each whole-unit ring, and two axis lines with +X and +Y labels. Next
 * come one dot per point, with the factor given to Color.b rising along the list, and a larger dot
 * on the last point. The pixels-per-unit factor f3 is shared by rings and dots, so both stay
 * consistent when the scale changes.
 */
package app.chart;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextPainterKt;
import androidx.compose.ui.text.TextStyle;
import app.effects.EffectColors;
import app.common.StringResources;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Draws a polar grid with labelled rings, both axes and a fading trail of vector points. */
public final class VectorPlotPainter implements Function1 {
    public final List points;
    public final long gridColor;
    public final TextMeasurer textMeasurer;
    public final long labelColor;
    public final long pointColor;

    public VectorPlotPainter(List points, long gridColor, TextMeasurer textMeasurer, long labelColor, long pointColor) {
        this.points = points;
        this.gridColor = gridColor;
        this.textMeasurer = textMeasurer;
        this.labelColor = labelColor;
        this.pointColor = pointColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float halfHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
        long center = (long) Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
        // min is half the smaller of the two floats, and f2 = min - 14 is the outer ring radius;
        // for example, 400 by 300 gives min 150 and f2 136.
        float min = Math.min(Float.intBitsToFloat((int) (drawScope.d() >> 32)), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) / 2.0f;
        float f = 14;
        float f2 = min - f;
        List list = this.points;
        // Starting at 1 keeps at least one whole ring even when the list is empty or every point
        // lies within magnitude 1.
        double d = 1.0d;
        for (Pair pair : (List<Pair>) list) {
            d = Math.max(d, Math.hypot(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue()));
        }
        // The ring count stops at 4: a largest magnitude of 2.3 gives 3, while 7 gives 4, and such
        // points plot beyond the outer ring.
        double min2 = Math.min(4.0d, Math.ceil(d));
        // Pixels per unit; with f2 at 136 and three units this is about 45.3.
        float f3 = (float) (f2 / min2);
        double d2 = 0.5d;
        // Steps of 0.5 give 2 * min2 rings, six for min2 = 3; the 1e-9 slack keeps the last ring
        // if the sum drifts slightly below min2.
        while (d2 <= min2 + 1.0E-9d) {
            double d3 = f3 * d2;
            DrawScope.x(drawScope, this.gridColor, (float) d3, center, new Stroke(1.5f, 0.0f, 0, 0, 30), 104);
            // The cast truncates, so d2 equals i only on whole steps such as 1.0 and 2.0, not on
            // 0.5 or 1.5.
            int i = (int) d2;
            // whole-number rings get a magnitude label
            if (d2 == i) {
                String str = "" + i + " g";
                Object textStyleCompanion = TextStyle.d;
                long sp = StringResources.sp(10);
                TextLayoutResult layoutResult = TextMeasurer.a(this.textMeasurer, str, new TextStyle(this.labelColor, sp, null, 16777212));
                // 0.71 is close to cos 45°, so the label sits near the ring's upper-right
                // diagonal, nudged 3 to the right. Its measured height is subtracted so the text
                // ends at that point.
                float f4 = (float) (d3 * 0.71d);
                float labelY = -f4 - (int) (layoutResult.c & 4294967295L);
                TextPainterKt.c(drawScope, layoutResult, Offset.f(center, (long) Float.floatToRawIntBits(3.0f + f4) << 32 | Float.floatToRawIntBits(labelY) & 4294967295L));
            }
            d2 += 0.5d;
        }
        long j = this.gridColor;
        // Each axis line's ends come from the centre and an offset of f2 along one axis, passed
        // through Offset.e and Offset.f, drawn 1.5 wide in gridColor.
        DrawScope.j0(drawScope, j,
                Offset.e(center, (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L),
                Offset.f(center, (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L),
                1.5f, 0, null, 496);
        DrawScope.j0(drawScope, j,
                Offset.e(center, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L),
                Offset.f(center, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L),
                1.5f, 0, null, 496);
        Object textStyleCompanion2 = TextStyle.d;
        long j2 = EffectColors.xAxisColor;
        long sp2 = StringResources.sp(11);
        TextMeasurer textMeasurer = this.textMeasurer;
        // +X is placed at (f2 - 22, -18) and +Y at (6, -f2) relative to the centre, each in its
        // EffectColors colour at 11 sp.
        TextPainterKt.c(drawScope, TextMeasurer.a(textMeasurer, "+X", new TextStyle(j2, sp2, null, 16777212)),
                Offset.f(center, (long) Float.floatToRawIntBits(f2 - 22.0f) << 32 | Float.floatToRawIntBits(-18.0f) & 4294967295L));
        long j3 = EffectColors.yAxisColor;
        long sp3 = StringResources.sp(11);
        TextPainterKt.c(drawScope, TextMeasurer.a(textMeasurer, "+Y", new TextStyle(j3, sp3, null, 16777212)),
                Offset.f(center, (long) Float.floatToRawIntBits(6.0f) << 32 | Float.floatToRawIntBits(-f2) & 4294967295L));
        int i2 = 0;
        for (Object obj2 : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair2 = (Pair) obj2;
            double doubleValue = ((Number) pair2.getFirst()).doubleValue();
            double doubleValue2 = ((Number) pair2.getSecond()).doubleValue();
            // older points are drawn more transparent
            float size = ((i2 + 1.0f) / list.size()) * 0.6f;
            DrawScope.x(drawScope, Color.b(size, this.pointColor), 3.0f,
                    Offset.f(center, (long) Float.floatToRawIntBits((float) (doubleValue * f3)) << 32 | Float.floatToRawIntBits((float) ((-doubleValue2) * f3)) & 4294967295L),
                    null, 120);
            i2 = i3;
        }
        // An empty list returns here, after the grid and axes are drawn. Otherwise the last point
        // gets a radius 8 dot in the unmodified pointColor on top of its trail dot.
        Pair pair3 = (Pair) CollectionsKt.lastOrNull(list);
        if (pair3 == null) {
            return Unit.INSTANCE;
        }
        double lastX = ((Number) pair3.getFirst()).doubleValue();
        double lastY = ((Number) pair3.getSecond()).doubleValue();
        DrawScope.x(drawScope, this.pointColor, 8.0f,
                Offset.f(center, (long) Float.floatToRawIntBits((float) (lastX * f3)) << 32 | Float.floatToRawIntBits((float) ((-lastY) * f3)) & 4294967295L),
                null, 120);
        return Unit.INSTANCE;
    }
}
