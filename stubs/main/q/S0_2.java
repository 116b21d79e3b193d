// UI stand-in: a scroll-by animation (a suspend lambda) under its R8 name (only library code merged into the app uses it).
package q;

import kotlin.Unit;

public final class S0_2 implements y2.e_2 {
    public S0_2(U0_2 state, float x, float y, Object continuation) {
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
