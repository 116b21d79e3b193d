/*
 * Link lifecycle stages stored in ConnectionState.phase by the callbacks and jobs.
 */
package app.ble;

public enum ConnectionPhase {
    Idle,
    Connecting,
    Pairing,
    Ready,
    Reconnecting
}
