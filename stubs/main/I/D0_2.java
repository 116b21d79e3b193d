// UI stand-in: the recomposer's states under its R8 name (only library code merged into the app uses it).
package I;

public enum D0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
