/*
 * Re-exposes the BleConstants patterns as Regex objects, each built once when the class loads and
 * shared by every reader; the class is abstract and holds only statics.
 */
package lormelix.imu;

import H2.Regex;

/** The BleConstants line patterns under the names the line handler reads them by. */
public abstract class LineProtocol {
    /**
     * Names here differ from the BleConstants ones for some entries: imuLine is telemetryPattern,
     * invalidHex is invalidCharPattern, and firmwareBanner is firmwareInfoPattern. Change a
     * pattern in BleConstants, not here.
     */
    public static final Regex imuLine = new Regex(BleConstants.telemetryPattern.toPattern());

    public static final Regex telemetryPrefix = new Regex(BleConstants.telemetryPrefixPattern.toPattern());

    public static final Regex invalidHex = new Regex(BleConstants.invalidCharPattern.toPattern());

    public static final Regex firmwareVersion = new Regex(BleConstants.firmwareVersionPattern.toPattern());

    public static final Regex firmwareBanner = new Regex(BleConstants.firmwareInfoPattern.toPattern());

    public static final Regex measuredRate = new Regex(BleConstants.measuredRatePattern.toPattern());

    public static final Regex bleTraffic = new Regex(BleConstants.bleTrafficPattern.toPattern());

    public static final Regex gyroCalibrating = new Regex(BleConstants.gyroCalibratingPattern.toPattern());

    public static final Regex calibrationResult = new Regex(BleConstants.calibrationResultPattern.toPattern());
}
