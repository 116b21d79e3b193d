/*
 * Coroutine body launched when the BLE scanner reports a failure; it records ConnectFailed as the
 * error in linkState. invoke creates a fresh instance through create and runs it straight away,
 * ignoring its arguments beyond the continuation.
 */
package app.ble;

import app.flow.StateFlowImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ScanFailedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleLink manager;

    public ScanFailedJob(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScanFailedJob scanFailedJob = (ScanFailedJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        scanFailedJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanFailedJob(this.manager, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Compare-and-set loop: the update is rebuilt from the newest state until no other writer
        // got in between, so fields that others changed in the meantime are kept.
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        while (true) {
            Object value = stateFlowImpl.getValue();
            ConnectionState connectionState = (ConnectionState) value;
            ErrorReason errorReason = ErrorReason.ConnectFailed;
            Object next = ConnectionState.copy$default(connectionState, null, null, 0, errorReason, false, 0, 39);
            if (stateFlowImpl.compareAndSet(value, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}
