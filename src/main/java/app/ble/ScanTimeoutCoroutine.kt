package app.ble

import kotlinx.coroutines.delay

/** Stops the scan after 15 seconds. */
class ScanTimeoutCoroutine(private val link: BleLink) {
    suspend operator fun invoke() {
        // Cancelling this coroutine within 15 seconds skips stopScan.
        delay(15_000)
        link.stopScan()
    }
}
