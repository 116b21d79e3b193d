/*
 * Coroutine body run when the watched device's bond falls back to none. It stops listening for
 * bond changes, disables auto-reconnect, tears down the GATT and publishes Idle with the
 * PairingFailed reason, so no retry is scheduled from here.
 */
package app.ble;

import app.flow.StateFlowImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class PairingFailureReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleLink manager;

    public PairingFailureReset(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PairingFailureReset pairingFailureReset = (PairingFailureReset) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        pairingFailureReset.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new PairingFailureReset(this.manager, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.manager.unregisterBondReceiver();
        // Cleared before the teardown so a disconnect callback reaching GattEventCallback sets
        // Idle instead of scheduling a reconnect.
        this.manager.autoReconnect = false;
        BleLink.disconnectGatt(this.manager);
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        // Phase and error are set in one compare-and-set, so observers never see Idle without the
        // reason.
        while (true) {
            Object value = stateFlowImpl.getValue();
            ConnectionState connectionState = (ConnectionState) value;
            ConnectionPhase connectionPhase = ConnectionPhase.Idle;
            Object next = ConnectionState.copy$default(connectionState, connectionPhase, null, 0, ErrorReason.PairingFailed, false, 0, 54);
            if (stateFlowImpl.compareAndSet(value, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}
