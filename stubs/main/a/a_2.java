// Stand-in for the stdlib's range functions until(from, to) and coerceAtMost under their R8 names;
// R8 merged the app's value row (readouts.DataRows.valueRow) in as d, and the UI toolkit's
// LocalInspectionMode read as J (never in inspection here).
package a;

import E2.b_2;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    public static b_2 V(int from, int to) {
        return new b_2(RangesKt.until(from, to));
    }

    public static float l(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static void d(String label, String value, long color, I.L_2 composer, int changed) {
        readouts.DataRows.valueRow(label, value, color, composer, changed);
    }

    public static boolean J(I.L_2 composer) {
        return false;
    }
}
