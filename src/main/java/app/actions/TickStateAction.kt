package app.actions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun LiveViewModel.tickStateAction() {
    while (true) {
        delay(1_000)
        stateFlow.update {
            it.copy(linesPerSecond = linesPerSecond)
        }
        // Reset after publishing, so each value covers roughly the previous second.
        linesPerSecond = 0
    }
}
