/*
 * Immutable triple of angles in degrees with field-wise value equality and matching hash and text
 * forms.
 */
package lormelix.imu;

/** Roll/pitch/yaw in degrees. */
public final class Euler {
    public final double roll;

    public final double pitch;

    public final double yaw;

    public Euler(double roll, double pitch, double yaw) {
        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Euler)) {
            return false;
        }
        Euler other = (Euler) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(roll, other.roll) != 0) {
            return false;
        }
        if (Double.compare(pitch, other.pitch) != 0) {
            return false;
        }
        return Double.compare(yaw, other.yaw) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds roll, pitch and yaw with multiplier 31 in the same order equals compares them.
        int result = Double.hashCode(roll) * 31;
        result = (Double.hashCode(pitch) + result) * 31;
        return Double.hashCode(yaw) + result;
    }

    @Override
    public final String toString() {
        return "Euler(roll=" + roll + ", pitch=" + pitch + ", yaw=" + yaw + ")";
    }
}
