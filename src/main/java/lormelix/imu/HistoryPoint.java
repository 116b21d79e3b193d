/*
 * Immutable history point: a millisecond timestamp with wheel and roll values, compared field by
 * field.
 */
package lormelix.imu;

/** One sample of the wheel and roll history. */
public final class HistoryPoint {
    public final long tMs;

    public final double wheel;

    public final double roll;

    public HistoryPoint(long tMs, double wheel, double roll) {
        this.tMs = tMs;
        this.wheel = wheel;
        this.roll = roll;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryPoint)) {
            return false;
        }
        HistoryPoint other = (HistoryPoint) o;
        if (tMs != other.tMs) {
            return false;
        }
        // Double.compare is used so that NaN equals NaN and 0.0 differs from -0.0, keeping equals
        // consistent with Double.hashCode.
        if (Double.compare(wheel, other.wheel) != 0) {
            return false;
        }
        return Double.compare(roll, other.roll) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines tMs, wheel and roll with multiplier 31, in the same order equals checks them.
        int result = Long.hashCode(tMs) * 31;
        result = (Double.hashCode(wheel) + result) * 31;
        return Double.hashCode(roll) + result;
    }

    @Override
    public final String toString() {
        return "HistoryPoint(tMs=" + tMs + ", wheel=" + wheel + ", roll=" + roll + ")";
    }
}
