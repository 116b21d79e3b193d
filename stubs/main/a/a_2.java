// Stand-in for the stdlib's range function until(from, to) under its R8 name.
package a;

import E2.b_2;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    public static b_2 V(int from, int to) {
        return new b_2(RangesKt.until(from, to));
    }
}
