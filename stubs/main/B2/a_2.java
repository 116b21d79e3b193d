// Stand-in for the stdlib's Float.roundToInt under its R8 name.
package B2;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int K(float value) {
        return MathKt.roundToInt(value);
    }
}
