package lormelix.imu;

/** Filter state: gain, orientation estimate and a three-axis vector with its flag. */
public final class FilterState {
    /** Filter gain. */
    public final double gain = 0.02;

    /** Estimated orientation. */
    public Quaternion q = Quaternion.IDENTITY;

    public double ex;

    public double ey;

    public double ez;

    /**
     * Flag paired with the ex, ey, ez vector above; starts false.
     */
    public boolean initialized;
}
