/*
 * Once per second, publishes the goodLines count as linesPerSecond, then zeroes it for the next
 * interval.
 */
package app.actions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun LiveViewModel.tickStateAction() {
    while (true) {
        delay(1_000)
        stateFlow.update {
            it.copy(linesPerSecond = goodLines)
        }
        goodLines = 0
    }
}
