/*
 * An immutable value for one parsed sensor sample. Its equals, hashCode and toString are written
 * out, so samples compare by value, can serve as hash keys and print readably in assertion
 * failures.
 */
package lormelix.imu;

/** One telemetry sample: accelerometer (ax, ay, az) and gyro (gx, gy, gz). */
public final class ImuSample {
    public final double ax;

    public final double ay;

    public final double az;

    public final double gx;

    public final double gy;

    public final double gz;

    /**
     * Values are stored as given, with no range check or unit conversion.
     */
    public ImuSample(double ax, double ay, double az, double gx, double gy, double gz) {
        this.ax = ax;
        this.ay = ay;
        this.az = az;
        this.gx = gx;
        this.gy = gy;
        this.gz = gz;
    }

    /**
     * Compares field by field with Double.compare in the order ax, ay, az, gx, gy, gz; NaN equals
     * NaN and 0.0 differs from -0.0, which matches Double.hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        // The same object is equal without comparing fields.
        if (this == o) {
            return true;
        }
        // Also false for null, since instanceof is false for null.
        if (!(o instanceof ImuSample)) {
            return false;
        }
        ImuSample other = (ImuSample) o;
        if (Double.compare(ax, other.ax) != 0) {
            return false;
        }
        if (Double.compare(ay, other.ay) != 0) {
            return false;
        }
        if (Double.compare(az, other.az) != 0) {
            return false;
        }
        if (Double.compare(gx, other.gx) != 0) {
            return false;
        }
        if (Double.compare(gy, other.gy) != 0) {
            return false;
        }
        return Double.compare(gz, other.gz) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in the same field order as equals, so equal samples hash alike.
        int result = Double.hashCode(ax) * 31;
        // Int overflow wraps silently, which is harmless for a hash. Double.hashCode(0.0) is 0
        // while Double.hashCode(-0.0) is Integer.MIN_VALUE, matching equals treating the two as
        // different.
        result = (Double.hashCode(ay) + result) * 31;
        result = (Double.hashCode(az) + result) * 31;
        result = (Double.hashCode(gx) + result) * 31;
        result = (Double.hashCode(gy) + result) * 31;
        return Double.hashCode(gz) + result;
    }

    @Override
    public final String toString() {
        // Doubles print through Double.toString, so 1.0 shows as 1.0 and NaN as NaN.
        return "ImuSample(ax=" + ax + ", ay=" + ay + ", az=" + az + ", gx=" + gx + ", gy=" + gy + ", gz=" + gz + ")";
    }
}
