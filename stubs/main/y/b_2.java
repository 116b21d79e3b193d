// UI stand-in: the selectable-group semantics lambda under its R8 name (only library code merged into the app uses it).
package y;

import kotlin.Unit;

public final class b_2 implements y2.c_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        return Unit.INSTANCE;
    }
}
