package D;

import kotlin.math.MathKt;

/** The app's release lambdas merged by R8; kind 6 hands the slider's value, rounded, to onSelect. */
public final class W0_2 implements y2.a_2 {
    public final y2.c_2 onSelect;
    public final int kind;
    public final I.m0_2 state;

    public W0_2(y2.c_2 onSelect, int kind, I.m0_2 state) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        onSelect.j(MathKt.roundToInt(state.g()));
        return l2.o_2.a;
    }
}
