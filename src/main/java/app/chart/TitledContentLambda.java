package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.common.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Captures the arguments of one StringResources.titledContent call and repeats it with the
 * composer passed as the first argument.
 */
public final class TitledContentLambda implements Function2 {
    public final List points;
    public final long lineColor;
    public final Modifier modifier;
    public final long labelColor;
    public final long accentColor;
    public final String title;
    public final int changed;

    public TitledContentLambda(List points, long lineColor, Modifier modifier, long labelColor, long accentColor, String title, int changed) {
        this.points = points;
        this.lineColor = lineColor;
        this.modifier = modifier;
        this.labelColor = labelColor;
        this.accentColor = accentColor;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be an Integer and is otherwise ignored. The stored flags are
        // passed on with the lowest bit set, as Compose restart lambdas do.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StringResources.titledContent(this.points, this.lineColor, this.modifier, this.labelColor, this.accentColor, this.title, (L_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
