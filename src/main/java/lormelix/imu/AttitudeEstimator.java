package lormelix.imu;

import kotlin.ranges.RangesKt;
import kotlin.collections.ArrayDeque;

/**
 * Attitude estimate: filter state and g-forces, with angle readouts relative to
 * the zero orientation from the settings.
 */
public final class AttitudeEstimator {
    /** History window in milliseconds. */
    public final long historyWindowMs = 10_000L;

    /** Filter state. */
    public final ComplementaryFilter filter = new ComplementaryFilter();

    /** Latest g-forces. */
    public GForces gForces = new GForces();

    public final ArrayDeque trail = new ArrayDeque();

    public final ArrayDeque history = new ArrayDeque();

    /**
     * Null until a sample is assigned.
     */
    public ImuSample lastSample;


    /** Roll/pitch/yaw in degrees from the orientation relative to the zero. */
    public final Euler euler(LormelixSettings settings) {
        Quaternion q = relativeQuaternion(settings);

        // Euler angles from the relative quaternion.
        double rollRad = Math.atan2(2.0 * (q.w * q.x + q.y * q.z), 1.0 - 2.0 * (q.x * q.x + q.y * q.y));
        // Clamped to [-1, 1] because rounding on a near-unit quaternion can push the term just
        // past 1, and asin would then return NaN; at ±1 pitch is ±90 degrees.
        double sinPitch = RangesKt.coerceIn(2.0 * (q.w * q.y - q.z * q.x), -1.0, 1.0);
        double pitchRad = Math.asin(sinPitch);
        double yawRad = Math.atan2(2.0 * (q.x * q.y + q.w * q.z), 1.0 - 2.0 * (q.y * q.y + q.z * q.z));

        // Radians to degrees: for example, π/2 becomes 90.
        return new Euler(rollRad * (180.0 / Math.PI), pitchRad * (180.0 / Math.PI), yawRad * (180.0 / Math.PI));
    }

    /**
     * Orientation relative to the zero capture. The conjugate acts as the inverse only for unit
     * quaternions, so zero is expected to be normalized.
     */
    public final Quaternion relativeQuaternion(LormelixSettings settings) {
        Quaternion zero = settings.zero;
        Quaternion invZero = new Quaternion(zero.w, -zero.x, -zero.y, -zero.z);
        Quaternion q = this.filter.orientation;
        // Relative quaternion = conj(zero) * q (quaternion product).
        double ra = invZero.w * q.w - invZero.x * q.x - invZero.y * q.y - invZero.z * q.z;
        double rb = invZero.w * q.x + invZero.x * q.w + invZero.y * q.z - invZero.z * q.y;
        double rc = invZero.w * q.y - invZero.x * q.z + invZero.y * q.w + invZero.z * q.x;
        double rd = invZero.w * q.z + invZero.x * q.y - invZero.y * q.x + invZero.z * q.w;
        return new Quaternion(ra, rb, rc, rd);
    }

    /**
     * Signed lormelix angle about the configured axis, relative to the zero
     * capture, in degrees, wrapped to (-180, 180].
     */
    public final double axisAngle(LormelixSettings settings) {
        Quaternion q = relativeQuaternion(settings);
        double qAxis;
        int axis = settings.axis;
        switch (axis) {
            case 0:
                qAxis = q.x;
                break;
            case 1:
                qAxis = q.y;
                break;
            // Any axis value other than 0 or 1 reads the z component.
            default: /* any other axis value */
                qAxis = q.z;
                break;
        }
        // A rotation by θ about the axis gives that component as sin(θ/2) and w as cos(θ/2). For
        // example, 0.7071 and 0.7071 give 90 degrees. The raw result lies in (-360, 360].
        double rotRad = 2.0 * Math.atan2(qAxis, q.w);
        double angle = rotRad * (180.0 / Math.PI);
        // Wrap into (-180, 180]: 270 becomes -90 and -180 becomes 180.
        if (angle > 180.0) {
            angle -= 360.0;
        } else if (angle <= -180.0) {
            angle += 360.0;
        }
        // Negation comes after the wrap, so 180 is returned as -180.
        return settings.invert ? -angle : angle;
    }
}
