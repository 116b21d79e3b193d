/*
 * Coroutine body launched when the device reports a completed bond, which resumes setup that was
 * paused for pairing. It looks up the TX characteristic in the service at
 * BleConstants.nusServiceUuid on the given GATT and asks the manager to enable notifications on
 * it.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import lormelix.imu.BleConstants;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public final class EnableNotificationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothGatt $gatt;
    public final BleLink manager;

    public EnableNotificationsJob(BleLink bleLink, BluetoothGatt bluetoothGatt, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
        this.$gatt = bluetoothGatt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The LinkState argument is ignored. The body runs straight away and the call always
        // returns Unit.
        EnableNotificationsJob enableNotificationsJob = (EnableNotificationsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        enableNotificationsJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableNotificationsJob(this.manager, this.$gatt, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The bond receiver is no longer needed once bonding has completed, so it is unregistered
        // before setup continues.
        this.manager.unregisterBondReceiver();
        UUID serviceUuid = BleConstants.nusServiceUuid;
        BluetoothGattService service = this.$gatt.getService(BleConstants.nusServiceUuid);
        // A missing service or a missing characteristic leaves this null, which skips the
        // notification step.
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleConstants.nusTxUuid) : null;
        BluetoothGatt bluetoothGatt = this.$gatt;
        // The GATT may have been replaced or closed while bonding completed; the job acts only on
        // the manager's current GATT, so a stale one gets no descriptor write.
        if (Intrinsics.areEqual(bluetoothGatt, this.manager.gatt) && characteristic != null) {
            BleLink.enableNotifications(this.manager, bluetoothGatt, characteristic);
        }
        return Unit.INSTANCE;
    }
}
