// Stand-in for the stdlib's coerceIn under the invented name AttitudeEstimator imports.
package numeric;

import kotlin.ranges.RangesKt;

public final class Clamp {
    private Clamp() {
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
