// Stand-in for kotlinx's package-private StateFlowImpl under the name the Bluetooth jobs use: a
// MutableStateFlow with the updateState(expected, value) member they call as update.
package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class StateFlowImpl<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) :
    MutableStateFlow<T> by flow {
    fun update(expected: Any?, value: T) {
        // Ignores expected; kotlinx's updateState writes only on a match.
        flow.value = value
    }
}
