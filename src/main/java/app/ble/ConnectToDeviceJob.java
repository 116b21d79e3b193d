package app.ble;

import app.compose.ComposableFunction2;
import app.coroutines.CoroutineLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.ResultUtils;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that switches the manager to a new device and starts connecting to it.
 */
public final class ConnectToDeviceJob extends CoroutineLambda implements ComposableFunction2 {
    public final FoundDevice $device;
    public final BleLink manager;

    public ConnectToDeviceJob(BleLink bleLink, FoundDevice foundDevice, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
        this.$device = foundDevice;
    }

    @Override // app.compose.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        ConnectToDeviceJob connectToDeviceJob = (ConnectToDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        connectToDeviceJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // app.coroutines.CoroutineLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectToDeviceJob(this.manager, this.$device, continuation);
    }

    @Override // app.coroutines.CoroutineLambda
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        // The scan is stopped and any old GATT closed before the new device is stored, so no late
        // callback from the previous link is mistaken for this one.
        BleLink.stopScan(this.manager);
        BleLink.disconnectGatt(this.manager);
        this.manager.device = this.$device;
        this.manager.autoReconnect = true;
        // Resets the retry count so the new device starts with a full set of reconnect attempts.
        this.manager.reconnectAttempts = 0;
        BleLink.connectDevice(this.manager);
        return Unit.INSTANCE;
    }
}
