/*
 * Holds the view model's long-running coroutine bodies as suspend function objects that take the
 * scope; the secondary constructors accept a continuation and drop it. CollectSettingsTask runs
 * processResultAction to its end before pollStateAction starts. LinkStateCollector is fed the
 * link's states and shares lastPhase, a mutable holder, with whoever created it.
 */
package app.actions

import app.ble.ConnectionPhase
import app.ble.ConnectionState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Feeds each line from the link to the line handler. */
class CollectLinesTask(private val viewModel: LiveViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectUpdatesAction()
}

/** Watches the link's state for it becoming Ready. */
class CollectStatusTask(private val viewModel: LiveViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectFlowAction(scope)
}

/** Publishes the lines per second. */
class RateTickerTask(private val viewModel: LiveViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.tickStateAction()
}

/** Connects to the remembered board, then publishes the samples under the current settings. */
class CollectSettingsTask(private val viewModel: LiveViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processResultAction()
        viewModel.pollStateAction()
    }
}

/** Asks the board for its status each time the link becomes Ready. */
class LinkStateCollector(
    private val lastPhase: Ref.ObjectRef<ConnectionPhase>,
    private val viewModel: LiveViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // Fires only on the change into Ready: the states Idle, Ready, Ready, Pairing, Ready
        // launch twice; a first Ready also fires unless lastPhase already holds Ready.
        if (value.phase == ConnectionPhase.Ready && lastPhase.element != ConnectionPhase.Ready) {
            // Launched in scope so emit returns at once and later states keep arriving while the
            // request runs.
            scope.launch { viewModel.watchStatusAction() }
        }
        // Updated after the check; updating it first would mean the check never sees a change.
        lastPhase.element = value.phase
    }
}
