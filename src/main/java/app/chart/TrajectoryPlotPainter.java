/*
 * Paints a time plot of HistoryPoint samples onto a canvas DrawScope: a horizontal centre line,
 * signed degree labels at the top and bottom, and one polyline for each of two values that
 * AxisSelector instances pick from every point. Both series share one vertical scale, taken from
 * the largest absolute wheel or roll value. Each point's x position comes from its age measured
 * against now.
 */
package app.chart;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextPainterKt;
import androidx.compose.ui.text.TextStyle;
import app.functions.AxisSelector;
import lormelix.imu.HistoryPoint;
import app.common.StringResources;
import app.util.Helpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/** Draws two angle series over time around a centre line with a symmetric degree scale. */
public final class TrajectoryPlotPainter implements Function1 {
    public final List points;
    public final long axisColor;
    public final TextMeasurer textMeasurer;
    public final long labelColor;
    public final long firstColor;
    public final long secondColor;
    public final long now;

    public TrajectoryPlotPainter(List points, long axisColor, TextMeasurer textMeasurer, long labelColor, long firstColor, long secondColor, long now) {
        this.points = points;
        this.axisColor = axisColor;
        this.textMeasurer = textMeasurer;
        this.labelColor = labelColor;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.now = now;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List points = this.points;
        Iterator it = points.iterator();
        // Starting at 30 keeps the scale at 30 or more, so an empty list or only small angles
        // still give a ±30 degree range.
        double d = 30.0d;
        while (it.hasNext()) {
            HistoryPoint historyPoint = (HistoryPoint) it.next();
            d = Math.max(d, Math.max(Math.abs(historyPoint.wheel), Math.abs(historyPoint.roll)));
        }
        // scale rounded up to a multiple of 15 degrees
        double ceil = Math.ceil(d / 15) * 15;
        // Half of the low-half float of drawScope.d(); it is the centre line's y and the zero
        // level of both series.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2;
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
        DrawScope.j0(drawScope, this.axisColor, start, end, 1.5f, 0, null, 496);
        // Example: a largest magnitude of 37 gives ceil(2.47) * 15 = 45, while exactly 30 stays
        // 30. The int cast loses nothing because ceil is already whole.
        int i = (int) ceil;
        String formatSigned = Helpers.formatSigned(i, "+", "°");
        Object textStyleCompanion = TextStyle.d;
        long sp = StringResources.sp(10);
        long j2 = this.labelColor;
        TextMeasurer textMeasurer = this.textMeasurer;
        TextPainterKt.c(drawScope, TextMeasurer.a(textMeasurer, formatSigned, new TextStyle(j2, sp, null, 16777212)),
                (long) Float.floatToRawIntBits(2.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L);
        // The negative label's y is the low-half float minus the measured text height from the low
        // 32 bits of layoutResult.c, so the text ends flush at the bottom; the positive label sits
        // at (2, 0).
        TextLayoutResult layoutResult = TextMeasurer.a(textMeasurer, "-" + i + "°", new TextStyle(j2, StringResources.sp(10), null, 16777212));
        float labelY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - (int) (layoutResult.c & 4294967295L);
        TextPainterKt.c(drawScope, layoutResult, (long) Float.floatToRawIntBits(2.0f) << 32 | Float.floatToRawIntBits(labelY) & 4294967295L);
        Pair[] series = new Pair[2];
        // Each pair couples a selector that yields a Number per HistoryPoint with a series colour;
        // both series are divided by the same ceil.
        series[0] = new Pair(new AxisSelector(28), new Color(this.firstColor));
        series[1] = new Pair(new AxisSelector(27), new Color(this.secondColor));
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(series)) {
            Function1 selector = (Function1) pair.getFirst();
            long j5 = ((Color) pair.getSecond()).a;
            // With fewer than two points neither series is drawn, though the centre line and
            // labels still are.
            if (points.size() >= 2) {
                Path path = AndroidPath_androidKt.Path();
                Iterator it3 = points.iterator();
                int i2 = 0;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i3 = i2 + 1;
                    // The index check fires only after int overflow, as in Kotlin's indexed
                    // iteration.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    HistoryPoint historyPoint2 = (HistoryPoint) next;
                    long timestamp = historyPoint2.tMs;
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                    // the newest point sits at the right edge, older ones move left by age / 10000 of the width
                    float f6 = (this.now - timestamp) / 10000.0f;
                    // Example: an age of 2500 ms gives f6 = 0.25, putting x at 75 percent of the
                    // high-half float. Ages of 10000 ms or more reach x at or below 0, and
                    // timestamps after now land beyond the right side.
                    float f7 = intBitsToFloat2 - Float.intBitsToFloat((int) (drawScope.d() >> 32)) * f6;
                    // A value of +ceil maps to y = 4 and -ceil maps to twice the centre minus 4,
                    // leaving a 4-unit margin. With centre 100 and ceil 45, a value of 22.5 gives
                    // 100 - 0.5 * 96 = 52.
                    float doubleValue = (float) (intBitsToFloat - ((((Number) selector.invoke(historyPoint2)).doubleValue() / ceil) * (intBitsToFloat - 4)));
                    // The first point starts the path and each later one extends it, so points are
                    // joined in list order; nothing here sorts them by time.
                    if (i2 == 0) {
                        path.moveTo(f7, doubleValue);
                    } else {
                        path.lineTo(f7, doubleValue);
                    }
                    i2 = i3;
                }
                // Each series path goes to DrawScope.n with its own colour and a Stroke of width
                // 3.
                DrawScope.n(drawScope, path, j5, new Stroke(3.0f, 0.0f, 1, 0, 26), 52);
            }
        }
        return Unit.INSTANCE;
    }
}
