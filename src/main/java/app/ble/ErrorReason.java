/*
 * Causes stored in ConnectionState when a scan, connection, pairing or service lookup fails.
 */
package app.ble;

public enum ErrorReason {
    BluetoothOff,
    NoPermission,
    ConnectFailed,
    PairingFailed,
    ServiceMissing
}
