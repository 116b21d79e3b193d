/*
 * Coroutine body that switches the manager to a newly chosen device. It stops scanning and tears
 * down the current GATT before storing the device, arming auto-reconnect with a zero attempt count
 * and calling connectDevice. The new connection therefore starts with no scan running and the
 * previous link closed.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ConnectToDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoundDevice $device;
    public final BleLink manager;

    public ConnectToDeviceJob(BleLink bleLink, FoundDevice foundDevice, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
        this.$device = foundDevice;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConnectToDeviceJob connectToDeviceJob = (ConnectToDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        connectToDeviceJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectToDeviceJob(this.manager, this.$device, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        BleLink.stopScan(this.manager);
        BleLink.disconnectGatt(this.manager);
        this.manager.device = this.$device;
        // The counter is reset so that retries already counted for the previous device do not
        // count against the new one.
        this.manager.autoReconnect = true;
        this.manager.reconnectAttempts = 0;
        BleLink.connectDevice(this.manager);
        return Unit.INSTANCE;
    }
}
