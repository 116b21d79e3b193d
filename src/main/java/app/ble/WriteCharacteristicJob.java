/*
 * Coroutine body that starts one write of a byte array to the RX characteristic of the manager's
 * current GATT and returns whether the write was issued. The completion deferred is registered as
 * the manager's pendingWrite before the write, so GattEventCallback.onCharacteristicWrite can
 * resolve it with the final status. Unlike the other jobs, invoke returns the body's Boolean.
 */
package app.ble;

import app.compat.BleCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.Continuation;

import lormelix.imu.BleConstants;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

public final class WriteCharacteristicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $data;
    /**
     * Completed with true or false by onCharacteristicWrite; this job never completes it itself,
     * even when it returns false.
     */
    public final CompletableDeferred<Boolean> $receiver;
    public final BleLink manager;

    public WriteCharacteristicJob(BleLink bleLink, CompletableDeferred<Boolean> writeCallback, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
        this.$receiver = writeCallback;
        this.$data = data;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteCharacteristicJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        CompletableDeferred<Boolean> writeCallback = this.$receiver;
        byte[] data = this.$data;
        return new WriteCharacteristicJob(this.manager, writeCallback, data, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        BluetoothGatt bluetoothGatt = this.manager.gatt;
        Boolean falseResult = Boolean.FALSE;
        if (bluetoothGatt == null) {
            return falseResult;
        }
        // Writes are refused unless the phase is Ready, which GattEventCallback sets once the
        // notification descriptor write succeeds.
        if (((ConnectionState) this.manager.linkState.getValue()).phase != ConnectionPhase.Ready) {
            return falseResult;
        }
        BluetoothGattService service = bluetoothGatt.getService(BleConstants.nusServiceUuid);
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleConstants.nusRxUuid) : null;
        if (characteristic != null) {
            // Registered before the write is issued so a fast completion callback always finds the
            // deferred in place.
            this.manager.pendingWrite = this.$receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later the value goes through BleCompat, and a result of 0 is taken
                // as success; older releases set the value on the characteristic itself.
                if (BleCompat.writeCharacteristic(bluetoothGatt, characteristic, this.$data) == 0) {
                    return true;
                }
            } else {
                // 2 is WRITE_TYPE_DEFAULT, a write with response, which is what makes the stack
                // call onCharacteristicWrite.
                characteristic.setWriteType(2);
                characteristic.setValue(this.$data);
                if (bluetoothGatt.writeCharacteristic(characteristic)) {
                    return true;
                }
            }
        }
        // A missing service or characteristic, or a write that was not issued, returns false.
        return falseResult;
    }
}
