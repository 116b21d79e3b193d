/*
 * Acts as one FlowCollector whose behaviour is chosen by the flowEvent code, with adapter cast to
 * the type that code expects. A mismatched adapter fails with ClassCastException on the first
 * emit. Codes 0 to 4 and the fallback each treat the emitted value differently, from counting to
 * forwarding to storing progress.
 */
package app.render

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val flowEvent: Int,
    private val adapter: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (flowEvent) {
            0 -> {
                val state = adapter as MutableIntState
                // Entry and Exit raise the count by one, while Cancel, Fail and Drop lower it; any
                // other value leaves it unchanged.
                when (value) {
                    is Entry, is Exit -> state.intValue++
                    is Cancel, is Fail, is Drop -> state.intValue--
                }
            }
            1 -> {
                val result = adapter as ResultHolder
                result.value = value
                // Throwing right after storing ends collection at the first value, so the holder
                // keeps only that one.
                throw ControlFlowException(this)
            }
            2 -> {
                val forwarder = adapter as Forwarder
                forwarder.forward.send(value)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val flowCollector = adapter as FlowCollector<Any?>
                // Only StoreData passes its value on; an error state rethrows its cause and the
                // other states throw.
                val item = when (val state = value as StoreState) {
                    is StoreError -> throw state.error
                    is StoreData -> state.value
                    is Idle, is StoreUnset -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                flowCollector.emit(item)
            }
            4 -> {
                val lock = adapter as Holder
                // Pending collection runs only while the source's current state isn't Idle.
                if (lock.source.current() !is Idle) {
                    lock.collectPending(true)
                }
            }
            else -> {
                val owner = adapter as Owner
                // Any Number is accepted, so an emitted 3 becomes progress 3.0f.
                owner.progress.value = (value as Number).toFloat()
            }
        }
    }
}
