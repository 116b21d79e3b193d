/*
 * Stores the arguments of one TextHelpers.textField call and repeats that call when invoked with a
 * composer and an Integer. It passes the composer and a changed mask whose low bit is set and
 * which is run through the Compose runtime's updateChangedFlags.
 */
package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import app.ui.TextHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final Color colors;
    public final int changed;
    public final int defaults;

    public TextFieldLambda(String label, String value, Modifier modifier, Color colors, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed unchanged after the flags, while changed is adjusted. The second
        // invoke argument is only unboxed, so a null there throws.
        TextHelpers.textField(this.label, this.value, this.modifier, this.colors, (L_2) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
