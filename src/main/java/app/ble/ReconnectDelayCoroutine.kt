/*
 * Waits attempt seconds, then reconnects only if autoReconnect is still set.
 */
package app.ble

import kotlinx.coroutines.delay

class ReconnectDelayCoroutine(
    private val attempt: Int,
    private val link: BleLink,
) {
    suspend operator fun invoke() {
        delay(attempt * 1000L)
        if (link.autoReconnect) {
            link.connectDevice()
        }
    }
}
