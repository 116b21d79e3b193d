/*
 * A single marker value for unusable telemetry lines; the private constructor keeps INSTANCE the
 * only one.
 */
package lormelix.imu;

/** A line that is telemetry but unusable: garbled, or a value out of the sensor's range. */
public final class Ignored {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
    }
}
