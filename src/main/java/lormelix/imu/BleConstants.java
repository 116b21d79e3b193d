package lormelix.imu;

import java.util.UUID;

import kotlin.text.Regex;

/**
 * BLE Nordic UART Service UUIDs and the patterns for the firmware's text lines.
 */
public abstract class BleConstants {
    /**
     * Nordic UART Service: the service, then RX, which the central writes to, and TX, which the
     * peripheral notifies on.
     */
    public static final UUID nusServiceUuid = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");

    public static final UUID nusRxUuid = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");

    public static final UUID nusTxUuid = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * Client Characteristic Configuration Descriptor; writing it enables notifications on TX.
     */
    public static final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Telemetry line from the firmware: six floats then roll then pitch in degrees. */
    public static final Regex telemetryPattern =
            new Regex(("^ACC x=([-+]?\\d+(?:\\.\\d+)?) y=([-+]?\\d+(?:\\.\\d+)?) z=([-+]?\\d+(?:\\.\\d+)?) g \\| "
                    + "GYRO x=([-+]?\\d+(?:\\.\\d+)?) y=([-+]?\\d+(?:\\.\\d+)?) z=([-+]?\\d+(?:\\.\\d+)?) dps \\| "
                    + "ROLL=([-+]?\\d+(?:\\.\\d+)?)\u00b0 PITCH=([-+]?\\d+(?:\\.\\d+)?)\u00b0\\s*$"));

    /** Recognizes a telemetry line by its ACC, ROLL or PITCH markers. */
    public static final Regex telemetryPrefixPattern = new Regex("^ACC x=|ROLL=|PITCH=");

    /** Any character outside printable ASCII, the degree sign, box drawing and tab. */
    public static final Regex invalidCharPattern = new Regex(("[^\\x20-\\x7e\u00b0\u2500\\t]"));

    /** "Firmware: <word> <word> vX.Y.Z (<text>)" status line. */
    public static final Regex firmwareVersionPattern =
            new Regex("^Firmware: \\S+ \\S+ v(\\d+\\.\\d+\\.\\d+) \\(([^)]*)\\)");

    /** "Firmware : v<version> (<word>)" status line. */
    public static final Regex firmwareInfoPattern = new Regex("^Firmware\\s+: v(\\S+) \\((\\S+)\\)");

    /** "Measured rate : N Hz" status line. */
    public static final Regex measuredRatePattern = new Regex("^Measured rate\\s+: (\\d+) Hz");

    /** "BLE traffic : A bytes sent, B lines dropped" status line. */
    public static final Regex bleTrafficPattern =
            new Regex("^BLE traffic\\s+: (\\d+) bytes sent, (\\d+) lines dropped");

    /**
     * Unanchored, so the phrase matches anywhere in a line.
     */
    public static final Regex gyroCalibratingPattern = new Regex("Calibrating gyro");

    /**
     * Group 1 captures either complete or FAILED, matched case-sensitively.
     */
    public static final Regex calibrationResultPattern = new Regex("Calibration (complete|FAILED)");
}
