/*
 * An immutable orientation quaternion compared by exact components, used for the filter's estimate
 * and the calibration zero.
 */
package lormelix.imu;

/** Orientation quaternion: w is the scalar part, x, y and z the vector part. */
public final class Quaternion {
    /** No rotation. */
    public static final Quaternion IDENTITY = new Quaternion(1.0, 0.0, 0.0, 0.0);

    public final double w;

    public final double x;

    public final double y;

    public final double z;

    /**
     * Components are stored as given and nothing normalises them, so keeping a unit quaternion is
     * up to the caller.
     */
    public Quaternion(double w, double x, double y, double z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Uses Double.compare like the other value types, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quaternion)) {
            return false;
        }
        Quaternion other = (Quaternion) o;
        // Comparison is exact. q and -q describe the same rotation but are unequal, and so is a
        // rotation with a -0.0 component compared with IDENTITY; check computed values with a
        // tolerance.
        if (Double.compare(w, other.w) != 0) {
            return false;
        }
        if (Double.compare(x, other.x) != 0) {
            return false;
        }
        if (Double.compare(y, other.y) != 0) {
            return false;
        }
        return Double.compare(z, other.z) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds w, x, y, z with 31 in the same order as equals, so equal quaternions hash alike.
        int result = Double.hashCode(w) * 31;
        result = (Double.hashCode(x) + result) * 31;
        result = (Double.hashCode(y) + result) * 31;
        return Double.hashCode(z) + result;
    }

    @Override
    public final String toString() {
        return "Quaternion(w=" + w + ", x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
