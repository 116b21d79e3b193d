package app.ble;

import app.compose.ComposableFunction2;
import app.coroutines.CoroutineLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.ResultUtils;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that stops the running scan through BleLink.stopScan. The LinkState argument is
 * ignored and the result is always Unit.
 */
public final class StopScanJob extends CoroutineLambda implements ComposableFunction2 {
    public final BleLink manager;

    public StopScanJob(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // app.compose.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        StopScanJob stopScanJob = (StopScanJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        stopScanJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // app.coroutines.CoroutineLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new StopScanJob(this.manager, continuation);
    }

    @Override // app.coroutines.CoroutineLambda
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        BleLink.stopScan(this.manager);
        return Unit.INSTANCE;
    }
}
