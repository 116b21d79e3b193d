/*
 * Replays one TextHelpers.button call when invoked: the stored text, onCheckedChange, modifier,
 * colors and enabled go first in that order. They are followed by the composer from the first
 * argument, the adjusted changed mask and defaults.
 */
package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.TextHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final String text;
    public final Function0 onCheckedChange;
    public final Modifier modifier;
    public final ButtonVariant colors;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleRowLambda(String text, Function0 onCheckedChange, Modifier modifier, ButtonVariant colors, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set on the stored mask and the value is run through updateChangedFlags.
        // The second invoke argument is unboxed but otherwise unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextHelpers.button(this.text, this.onCheckedChange, this.modifier, this.colors, this.enabled, (L_2) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
