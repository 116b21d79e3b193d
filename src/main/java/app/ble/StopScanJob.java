/*
 * Coroutine body that the manager launches on its scope; invoke creates a fresh instance through
 * create and runs it straight away.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that stops the running scan through BleLink.stopScan. The LinkState argument is
 * ignored and the result is always Unit.
 */
public final class StopScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleLink manager;

    public StopScanJob(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the value from invokeSuspend is discarded and Unit is
        // returned.
        StopScanJob stopScanJob = (StopScanJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        stopScanJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new StopScanJob(this.manager, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown before the scan is stopped.
        ResultKt.throwOnFailure($result);
        BleLink.stopScan(this.manager);
        return Unit.INSTANCE;
    }
}
