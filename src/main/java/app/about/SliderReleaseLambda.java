/*
 * When called with no arguments, reads the float from state.g(), rounds it with roundToInt (2.5
 * becomes 3, 2.4 becomes 2, NaN throws) and passes the resulting Int to onSelect.
 */
package app.about;

import kotlin.Unit;
import kotlin.math.MathKt;

/** The app's release lambdas merged by R8; kind 6 hands the slider's value, rounded, to onSelect. */
public final class SliderReleaseLambda implements y2.a_2 {
    public final y2.c_2 onSelect;
    public final int kind;
    public final I.m0_2 state;

    public SliderReleaseLambda(y2.c_2 onSelect, int kind, I.m0_2 state) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        onSelect.j(MathKt.roundToInt(state.g()));
        return Unit.INSTANCE;
    }
}
