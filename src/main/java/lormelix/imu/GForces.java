/*
 * Immutable value holding one g-force reading. The no-argument constructor yields all zeros, a
 * fresh three-element dynamic array and an unsaturated flag.
 */
package lormelix.imu;

import java.util.Arrays;

/**
 * G-force readout: total, per-axis dynamic part, its magnitude, the peak and a
 * saturation flag. Equality and hash ignore [dynamicAbs]; the hash also ignores
 * [dynamic] and [saturated].
 */
public final class GForces {
    public final double total;

    public final double[] dynamic;

    public final double dynamicAbs;

    public final double peak;

    public final boolean saturated;

    public GForces(double total, double[] dynamic, double dynamicAbs, double peak, boolean saturated) {
        this.total = total;
        // The array is stored by reference, so writing to it afterwards changes this object's
        // contents, equality and text.
        this.dynamic = dynamic;
        this.dynamicAbs = dynamicAbs;
        this.peak = peak;
        this.saturated = saturated;
    }

    public GForces() {
        this(0.0, new double[]{0.0, 0.0, 0.0}, 0.0, 0.0, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GForces) {
            GForces other = (GForces) o;
            // total and peak are compared with ==, while dynamic is compared element by element
            // with Arrays.equals rather than by array identity.
            if (total == other.total && Arrays.equals(dynamic, other.dynamic) && peak == other.peak
                    && saturated == other.saturated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(total) * 31;
        return Double.hashCode(peak) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements, for example "[0.0, 0.0, 0.0]" for the default,
        // instead of the array's identity.
        String dynamicText = Arrays.toString(dynamic);
        return "GForces(total=" + total + ", dynamic=" + dynamicText + ", dynamicAbs=" + dynamicAbs + ", peak=" + peak
                + ", saturated=" + saturated + ")";
    }
}
