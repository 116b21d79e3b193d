/*
 * Every 50 ms, rebuilds the UI state from the tracker only when the dirty flag is set, deriving
 * orientations from the current settings and copying trail and history into lists. Because dirty
 * is cleared before the tracker is read, a change that arrives during the copy sets it again and
 * triggers another pass.
 */
package app.actions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun LiveViewModel.pollStateAction() {
    while (true) {
        delay(50)
        if (dirty) {
            dirty = false
            val currentSettings = settingsFlow.value.settings
            stateFlow.update {
                it.copy(
                    hasData = tracker.lastSample != null,
                    relative = tracker.relativeQuaternion(currentSettings),
                    euler = tracker.euler(currentSettings),
                    wheel = tracker.axisAngle(currentSettings),
                    gStatus = tracker.gForces,
                    trail = tracker.trail.toList(),
                    history = tracker.history.toList(),
                    raw = tracker.lastSample,
                    badLines = badLines,
                )
            }
        }
    }
}
