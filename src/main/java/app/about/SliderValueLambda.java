/*
 * Takes any Number, converts it to float (an Integer 3 becomes 3.0f) and passes it to state.i; a
 * null or non-Number argument throws on the cast.
 */
package app.about;

import kotlin.Unit;

/** The app's float-state lambdas merged by R8; kind 9 stores the slider's value in the state. */
public final class SliderValueLambda implements y2.c_2 {
    public final int kind;
    public final I.m0_2 state;

    public SliderValueLambda(int kind, I.m0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object j(Object value) {
        state.i(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
