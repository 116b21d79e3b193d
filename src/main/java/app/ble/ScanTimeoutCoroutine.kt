/*
 * Can run as a suspend lambda over a scope or be called directly, and both paths wait and then
 * stop the link's scan.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Stops the scan after 15 seconds. */
class ScanTimeoutCoroutine(private val link: BleLink) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is discarded, so this builds the same object as the primary
     * constructor.
     */
    constructor(link: BleLink, completion: Continuation<*>?) : this(link)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(15_000)
        link.stopScan()
    }
}
