package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.common.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one StringResources.textBlock call with its captured arguments and the composer passed
 * in.
 */
public final class TextBlockLambda implements Function2 {
    public final double value;
    public final int precision;
    public final Modifier modifier;
    public final String label;
    public final int changed;

    public TextBlockLambda(double value, int precision, Modifier modifier, String label, int changed) {
        this.value = value;
        this.precision = precision;
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed; the flags go on with the lowest bit set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StringResources.textBlock(this.value, this.precision, this.modifier, this.label, (L_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
