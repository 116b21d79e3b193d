/*
 * Checks the attitude estimator by planting a chosen quaternion in its filter and reading it back
 * in three ways: relative to a captured zero, as one axis angle and as Euler angles. In the
 * settings, the first argument picks the axis, the second inverts and the fourth is the zero.
 */
package lormelix.imu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AttitudeEstimatorTest {
    private static final double EPS = 1e-9;

    /** Rotation by degrees about one axis (0 = x, 1 = y, 2 = z). */
    private static Quaternion about(int axis, double degrees) {
        // Builds the unit quaternion (cos h, then sin h on the chosen axis) with h half the angle,
        // so about(0, 50) gives w = cos 25° ≈ 0.906 and x = sin 25° ≈ 0.423.
        double half = Math.toRadians(degrees) / 2;
        double s = Math.sin(half);
        return new Quaternion(Math.cos(half), axis == 0 ? s : 0, axis == 1 ? s : 0, axis == 2 ? s : 0);
    }

    private static AttitudeEstimator at(Quaternion orientation) {
        AttitudeEstimator estimator = new AttitudeEstimator();
        // Writes the orientation straight into the filter, so no sensor input is involved and the
        // estimator reads exactly this quaternion.
        estimator.filter.orientation = orientation;
        return estimator;
    }

    @Test
    public void orientationIsRelativeToTheZeroCapture() {
        AttitudeEstimator estimator = at(about(0, 50));
        Quaternion same = estimator.relativeQuaternion(new LormelixSettings(0, false, 30, about(0, 50)));
        assertEquals(1.0, same.w, EPS);
        assertEquals(0.0, same.x, EPS);
        // With the zero at 30° and the orientation at 50° about x, the relative rotation is
        // about(0, 20), since the captured angle is taken off: 50 - 30 = 20.
        Quaternion rest = estimator.relativeQuaternion(new LormelixSettings(0, false, 30, about(0, 30)));
        assertEquals(about(0, 20).w, rest.w, EPS);
        assertEquals(about(0, 20).x, rest.x, EPS);
        assertEquals(20.0, estimator.axisAngle(new LormelixSettings(0, false, 30, about(0, 30))), EPS);
    }

    @Test
    public void axisAngleReadsTheConfiguredAxisAndInverts() {
        Quaternion zero = Quaternion.IDENTITY;
        assertEquals(25.0, at(about(0, 25)).axisAngle(new LormelixSettings(0, false, 30, zero)), EPS);
        assertEquals(-40.0, at(about(1, -40)).axisAngle(new LormelixSettings(1, false, 30, zero)), EPS);
        // Any axis value other than 0 or 1 reads z.
        assertEquals(60.0, at(about(2, 60)).axisAngle(new LormelixSettings(7, false, 30, zero)), EPS);
        // Only the chosen axis counts, so a turn about z reads 0 on y.
        assertEquals(0.0, at(about(2, 60)).axisAngle(new LormelixSettings(1, false, 30, zero)), EPS);
        assertEquals(-25.0, at(about(0, 25)).axisAngle(new LormelixSettings(0, true, 30, zero)), EPS);
    }

    @Test
    public void axisAngleWrapsIntoPlusMinus180() {
        Quaternion zero = Quaternion.IDENTITY;
        // A turn of 270° about y wraps to 270 - 360 = -90, and -270° wraps to 90.
        assertEquals(-90.0, at(about(1, 270)).axisAngle(new LormelixSettings(1, false, 30, zero)), EPS);
        assertEquals(90.0, at(about(1, -270)).axisAngle(new LormelixSettings(1, false, 30, zero)), EPS);
        // -180 wraps to 180; inverting after the wrap gives -180.
        Quaternion halfTurn = new Quaternion(0.0, 0.0, -1.0, 0.0);
        // halfTurn equals about(1, -180), since cos(-90°) = 0 and sin(-90°) = -1.
        assertEquals(180.0, at(halfTurn).axisAngle(new LormelixSettings(1, false, 30, zero)), EPS);
        assertEquals(-180.0, at(halfTurn).axisAngle(new LormelixSettings(1, true, 30, zero)), EPS);
    }

    @Test
    public void eulerAnglesOfAKnownRotation() {
        // yaw 40, then pitch 20, then roll 10 (Z-Y-X order)
        Quaternion yaw = about(2, 40), pitch = about(1, 20), roll = about(0, 10);
        Quaternion q = multiply(multiply(yaw, pitch), roll);
        Euler euler = at(q).euler(new LormelixSettings(0, false, 30, Quaternion.IDENTITY));
        assertEquals(10.0, euler.roll, 1e-6);
        assertEquals(20.0, euler.pitch, 1e-6);
        assertEquals(40.0, euler.yaw, 1e-6);
        // Past the pole the clamp keeps pitch at 90 instead of NaN.
        Quaternion overshoot = new Quaternion(0.7072, 0.0, 0.7072, 0.0);
        // The overshoot is slightly over unit length: 2 · 0.7072 · 0.7072 ≈ 1.00026, which is
        // above 1, the largest value an arcsine accepts.
        assertEquals(90.0, at(overshoot).euler(new LormelixSettings(0, false, 30, Quaternion.IDENTITY)).pitch, EPS);
    }

    /**
     * This is the Hamilton product; in a·b the rotation b acts first, so yaw·pitch·roll applies
     * roll, then pitch, then yaw.
     */
    private static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z,
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w);
    }
}
