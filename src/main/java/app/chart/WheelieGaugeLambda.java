/*
 * StringResources.wheelieGauge stores one of these holding its own arguments, so the gauge can be
 * drawn again later without its caller. invoke takes the composer as its first argument and an
 * Integer as its second; arguments of any other type throw on the casts.
 */
package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.common.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one StringResources.wheelieGauge call with its captured arguments and the composer passed
 * in.
 */
public final class WheelieGaugeLambda implements Function2 {
    public final double wheel;
    public final int limit;
    public final Modifier modifier;
    public final String description;
    public final int changed;

    public WheelieGaugeLambda(double wheel, int limit, Modifier modifier, String description, int changed) {
        this.wheel = wheel;
        this.limit = limit;
        this.modifier = modifier;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed; the flags go on with the lowest bit set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Wheel, limit, modifier and description pass through unchanged; only the flags are
        // updated.
        StringResources.wheelieGauge(this.wheel, this.limit, this.modifier, this.description, (L_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
