/*
 * Waits 600 ms, then sends one status command over the link.
 */
package app.actions

import kotlinx.coroutines.delay

internal suspend fun LiveViewModel.watchStatusAction() {
    delay(600)
    link.sendCommand("status")
}
