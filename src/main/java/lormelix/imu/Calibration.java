/*
 * Holds the captured zero orientation; NONE uses the identity, so angles are measured from no
 * rotation.
 */
package lormelix.imu;

/** The zero orientation that the angles are measured from. */
public final class Calibration {
    /** No zero captured: angles are measured from the identity. */
    public static final Calibration NONE = new Calibration(Quaternion.IDENTITY);

    public final Quaternion zero;

    public Calibration(Quaternion zero) {
        this.zero = zero;
    }
}
