// Stand-in for kotlinx's StateFlowImpl under its R8 name, whose updateState is m; the same thing
// as app.flow.StateFlowImpl.
package M2

import app.flow.StateFlowImpl

class d0_2<T>(initial: T) : StateFlowImpl<T>(initial) {
    fun m(expected: Any?, value: T) = update(expected, value)
}
