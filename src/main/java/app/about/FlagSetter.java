/*
 * Turns one state holder into a no-argument action selected by kind. Kinds 0 and 2 store false and
 * kind 1 stores true. Kind 3 wraps the stored one-argument function in an ItemContent. Any other
 * kind calls the stored no-argument function and returns its result as an ItemProvider.
 */
package app.about;

import kotlin.Unit;
import runtime.ValueState;

/** Zero-argument actions on one state holder; {@link #kind} selects the action. */
public final class FlagSetter implements functions.Func0 {
    public final int kind;
    public final ValueState state;

    public FlagSetter(ValueState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                Boolean trueValue = true;
                state.setValue(trueValue);
                return Unit.INSTANCE;
            case 2:
                state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 needs the state to hold a Func1, and the default branch needs it to hold
                // a Func0; otherwise the cast fails.
                return new lazy.ItemContent((functions.Func1) state.getValue());
            default:
                return (lazy.ItemProvider) ((functions.Func0) state.getValue()).invoke();
        }
    }
}
