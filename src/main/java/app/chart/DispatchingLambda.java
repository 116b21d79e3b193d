/*
 * Holds six captured values and, when invoked with a composer and an Integer, forwards them to one
 * of three composable functions picked by kind. Each branch reads target, argument and content as
 * different types. Each branch also sets the low bit of the stored changed mask and passes it
 * through the Compose runtime's updateChangedFlags. It then hands the result to the callee
 * together with the composer and returns Unit.
 */
package app.chart;

import I.L_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.TextHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Several composable lambda bodies sharing one class; {@code kind} selects the body. */
public final class DispatchingLambda implements Function2 {
    /**
     * A kind of 0 routes to TextHelpers.label, 1 routes to w.l_2.d, and every other value routes
     * to w.l_2.b. The stored fields must have the types that branch casts them to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;
    public final Object content;
    public final int changed;

    public DispatchingLambda(Object target, int index, Object argument, S.e_2 content, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes kind at 1; argument comes before index here, the reverse of the other constructor's
     * order.
     */
    public DispatchingLambda(v.g_2 target, Object argument, int index, Object content, int changed) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
        this.index = index;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The composer is the first argument; the second is only unboxed, so a null or
                // non-Integer there throws before any call is made.
                L_2 composer = (L_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                S.e_2 content = (S.e_2) this.content;
                TextHelpers.label((String) this.target, this.index, (Modifier) this.argument, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                L_2 composer2 = (L_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                v.g_2 target = (v.g_2) this.target;
                Object content = this.content;
                w.l_2.d(target, this.argument, this.index, content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                L_2 composer3 = (L_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object target = this.target;
                S.e_2 content = (S.e_2) this.content;
                w.l_2.b(target, this.index, (w.B_2) this.argument, content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
