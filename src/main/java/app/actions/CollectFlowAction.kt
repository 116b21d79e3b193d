/*
 * Collects link state with a LinkStateCollector that shares a mutable last-phase holder, starting
 * at Idle, and suspends while collection runs.
 */
package app.actions

import app.ble.ConnectionPhase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveViewModel.collectFlowAction(scope: CoroutineScope) {
    // last seen phase, shared with the collector
    val lastPhase = Ref.ObjectRef<ConnectionPhase>()
    lastPhase.element = ConnectionPhase.Idle
    link.state.collect(LinkStateCollector(lastPhase, this, scope))
}
