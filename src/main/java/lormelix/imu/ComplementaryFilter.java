/*
 * Plain mutable state for one complementary filter, with no logic of its own: the code running the
 * filter reads dt and updates the orientation, the integral components and the flag in place.
 */
package lormelix.imu;

/** Filter state: time step, orientation estimate and the integral error with its flag. */
public final class ComplementaryFilter {
    /** Integration time step in seconds (50 Hz samples). */
    public final double dt = 0.02;

    /** Estimated orientation. */
    public Quaternion orientation = Quaternion.IDENTITY;

    public double integralX;

    public double integralY;

    public double integralZ;

    /**
     * Flag paired with the integral vector above; starts false.
     */
    public boolean initialized;
}
