/*
 * Suspends until the write's deferred completes and returns its confirmation result.
 */
package app.ble

import kotlinx.coroutines.CompletableDeferred

class LinkCallCoroutine(private val job: CompletableDeferred<Boolean>) {
    suspend operator fun invoke(): Boolean {
        return job.await()
    }
}
