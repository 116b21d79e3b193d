/*
 * Causes that a Failed update state can carry; InstallApkCoroutine sets NETWORK and CHECKSUM.
 */
package app.update;

public enum FailureReason {
   NETWORK,
   CHECKSUM,
   INSTALL;
}
