/*
 * Collects the source's flow into an Entry/Exit counter, suspending until the flow completes or is
 * cancelled.
 */
package app.render

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val flowSource: FlowSource,
    private val state: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flowSource.flow.collect(FlowAdapter(0, state))
    }
}
