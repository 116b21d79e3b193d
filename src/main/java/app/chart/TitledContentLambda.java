/*
 * Acts as a Function2 that the Compose runtime can call back with a composer and an Integer. The
 * Integer is only unboxed, and invoke returns Unit after forwarding the six stored values to
 * StringResources.historyChart.
 */
package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.common.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Captures the arguments of one StringResources.historyChart call and repeats it with the
 * composer passed as the first argument.
 */
public final class TitledContentLambda implements Function2 {
    public final List history;
    public final long now;
    public final Modifier modifier;
    public final long primary;
    public final long accent;
    public final String description;
    public final int changed;

    public TitledContentLambda(List history, long now, Modifier modifier, long primary, long accent, String description, int changed) {
        this.history = history;
        this.now = now;
        this.modifier = modifier;
        this.primary = primary;
        this.accent = accent;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags. The result goes last,
        // after the composer, and history is passed as the same list reference the constructor
        // received.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StringResources.historyChart(this.history, this.now, this.modifier, this.primary, this.accent, this.description, (L_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
