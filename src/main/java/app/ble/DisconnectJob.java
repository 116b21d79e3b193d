/*
 * Coroutine body for an explicit disconnect. It clears autoReconnect and cancels any pending
 * reconnect job, so neither a disconnect callback nor a queued retry brings the link back. It then
 * tears down the GATT and sets the phase to Idle.
 */
package app.ble;

import app.flow.StateFlowImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public final class DisconnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleLink manager;

    public DisconnectJob(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DisconnectJob disconnectJob = (DisconnectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        disconnectJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new DisconnectJob(this.manager, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Cleared before the teardown so a disconnect callback that arrives afterwards sets Idle
        // instead of scheduling a retry.
        this.manager.autoReconnect = false;
        Job pendingResult = this.manager.reconnectJob;
        if (pendingResult != null) {
            pendingResult.cancel(null);
        }
        BleLink.disconnectGatt(this.manager);
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        // Retries until the phase change lands on the latest state, so a concurrent update is not
        // overwritten.
        while (true) {
            Object value = stateFlowImpl.getValue();
            ConnectionState connectionState = (ConnectionState) value;
            ConnectionPhase connectionPhase = ConnectionPhase.Idle;
            Object next = ConnectionState.copy$default(connectionState, connectionPhase, null, 0, null, false, 0, 22);
            if (stateFlowImpl.compareAndSet(value, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}
