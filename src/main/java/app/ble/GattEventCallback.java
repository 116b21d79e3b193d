/*
 * GATT callback that drives BleLink's connection state machine. After a successful connect it
 * moves to Pairing, raises the connection priority and requests a larger MTU. The MTU reply starts
 * service discovery, discovery enables notifications on the TX characteristic, and a successful
 * descriptor write marks the link Ready and starts bonding if the device is not bonded. Incoming
 * notifications go to onBytesReceived and write completions resolve the manager's pendingWrite.
 * The four state handlers ignore events from any GATT other than manager.gatt, and each linkState
 * change uses a compare-and-set retry loop.
 */
package app.ble;

import kotlin.collections.MapsKt;
import app.flow.StateFlowImpl;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

import lormelix.imu.BleConstants;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.LinkedHashSet;

public final class GattEventCallback extends BluetoothGattCallback {
    public final BleLink manager;

    public GattEventCallback(BleLink bleLink) {
        this.manager = bleLink;
    }

    /**
     * Pre-API-33 variant, which reads the value from the characteristic and ignores a null value.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c0) {
        Intrinsics.checkNotNullParameter(g, "g");
        Intrinsics.checkNotNullParameter(c0, "c");
        byte[] value = c0.getValue();
        if (value == null) {
            return;
        }
        BleLink.onBytesReceived(this.manager, value);
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        Intrinsics.checkNotNullParameter(g, "g");
        Intrinsics.checkNotNullParameter(d, "d");
        // Only the manager's current GATT may change state; callbacks from a closed or replaced
        // GATT are ignored.
        if (!g.equals(this.manager.gatt)) {
            return;
        }
        // Status 0 is GATT_SUCCESS, meaning the notification descriptor was written.
        if (status == 0) {
            // A completed setup clears the retry counter, so a later drop starts counting from
            // zero.
            this.manager.reconnectAttempts = 0;
            StateFlowImpl stateFlowImpl = this.manager.linkState;
            while (true) {
                Object value = stateFlowImpl.getValue();
                ConnectionState connectionState = (ConnectionState) value;
                ConnectionPhase connectionPhase = ConnectionPhase.Ready;
                Object next = ConnectionState.copy$default(connectionState, connectionPhase, null, 0, null, false, 0, 54);
                if (stateFlowImpl.compareAndSet(value, next)) {
                    break;
                }
            }
            // 12 is BOND_BONDED; an unbonded device is asked to bond after the link is already
            // Ready.
            if (g.getDevice().getBondState() != 12) {
                BleLink.beginPairing(this.manager, g);
                return;
            }
            return;
        }
        // Statuses after which bonding is started instead of a reconnect.
        Integer[] pairingStatuses = {5, 8, 15, 137};
        // The four statuses are copied into a set only for the membership test; any other failure
        // tears down the GATT and schedules a reconnect.
        LinkedHashSet<Integer> statusSet = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        for (int index = 0; index < 4; index++) {
            statusSet.add(pairingStatuses[index]);
        }
        if (statusSet.contains(status)) {
            BleLink.beginPairing(this.manager, g);
        } else {
            BleLink.disconnectGatt(this.manager);
            BleLink.scheduleReconnect(this.manager);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt g, int status) {
        Intrinsics.checkNotNullParameter(g, "g");
        if (!g.equals(this.manager.gatt)) {
            return;
        }
        BluetoothGattService service = g.getService(BleConstants.nusServiceUuid);
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleConstants.nusTxUuid) : null;
        // Without the TX characteristic the device cannot be used: ServiceMissing is recorded
        // first, then auto-reconnect is turned off, the GATT is torn down and the phase returns to
        // Idle.
        if (characteristic == null) {
            StateFlowImpl stateFlowImpl = this.manager.linkState;
            while (true) {
                Object value = stateFlowImpl.getValue();
                ConnectionState connectionState = (ConnectionState) value;
                ErrorReason errorReason = ErrorReason.ServiceMissing;
                Object next = ConnectionState.copy$default(connectionState, null, null, 0, errorReason, false, 0, 55);
                if (stateFlowImpl.compareAndSet(value, next)) {
                    break;
                }
            }
            // Cleared before disconnectGatt so a later disconnect callback does not schedule a
            // reconnect to a device that lacks the service.
            this.manager.autoReconnect = false;
            BleLink.disconnectGatt(this.manager);
            StateFlowImpl stateFlowImpl2 = this.manager.linkState;
            while (true) {
                Object value2 = stateFlowImpl2.getValue();
                ConnectionState connectionState2 = (ConnectionState) value2;
                ConnectionPhase connectionPhase = ConnectionPhase.Idle;
                Object next2 = ConnectionState.copy$default(connectionState2, connectionPhase, null, 0, null, false, 0, 62);
                if (stateFlowImpl2.compareAndSet(value2, next2)) {
                    return;
                }
            }
        } else {
            BleLink.enableNotifications(this.manager, g, characteristic);
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c0, int status) {
        Intrinsics.checkNotNullParameter(g, "g");
        Intrinsics.checkNotNullParameter(c0, "c");
        // WriteCharacteristicJob sets pendingWrite before each write; the characteristic is not
        // checked, so any write completion resolves it, and complete has no effect on a deferred
        // that is already completed.
        CompletableDeferred<Boolean> pendingResult = this.manager.pendingWrite;
        if (pendingResult != null) {
            pendingResult.complete(status == 0);
        }
    }

    /**
     * API 33 variant that delivers the value directly and forwards it to onBytesReceived.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c0, byte[] value) {
        Intrinsics.checkNotNullParameter(g, "g");
        Intrinsics.checkNotNullParameter(c0, "c");
        Intrinsics.checkNotNullParameter(value, "value");
        BleLink.onBytesReceived(this.manager, value);
    }

    @Override
    public final void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        Intrinsics.checkNotNullParameter(g, "g");
        if (!g.equals(this.manager.gatt)) {
            return;
        }
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        while (true) {
            Object value = stateFlowImpl.getValue();
            ConnectionState connectionState = (ConnectionState) value;
            // The status is not checked: the reported MTU is stored and discovery starts either
            // way, once the compare-and-set has succeeded.
            Object next = ConnectionState.copy$default(connectionState, null, null, mtu, null, false, 0, 59);
            if (stateFlowImpl.compareAndSet(value, next)) {
                g.discoverServices();
                return;
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        Intrinsics.checkNotNullParameter(g, "g");
        if (!g.equals(this.manager.gatt)) {
            return;
        }
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        // 2 is STATE_CONNECTED and 0 is GATT_SUCCESS; any other combination, including a connect
        // that reports an error, is handled below as a drop.
        if (newState == 2 && status == 0) {
            while (true) {
                Object value = stateFlowImpl.getValue();
                ConnectionState connectionState = (ConnectionState) value;
                ConnectionPhase connectionPhase = ConnectionPhase.Pairing;
                Object next = ConnectionState.copy$default(connectionState, connectionPhase, null, 0, null, false, 0, 62);
                if (stateFlowImpl.compareAndSet(value, next)) {
                    break;
                }
            }
            // 1 is CONNECTION_PRIORITY_HIGH.
            g.requestConnectionPriority(1);
            // If requestMtu(247) returns true, onMtuChanged starts discovery; if the request
            // cannot be issued, discovery starts here and setup goes on at the default MTU.
            if (g.requestMtu(247)) {
                return;
            }
            g.discoverServices();
            return;
        }
        // Each drop first tears down the manager's GATT; autoReconnect then decides the next
        // phase.
        BleLink.disconnectGatt(this.manager);
        // Back to the default ATT MTU of 23 bytes.
        while (true) {
            Object value2 = stateFlowImpl.getValue();
            ConnectionState connectionState2 = (ConnectionState) value2;
            Object next2 = ConnectionState.copy$default(connectionState2, null, null, 23, null, false, 0, 59);
            if (stateFlowImpl.compareAndSet(value2, next2)) {
                break;
            }
        }
        // With auto-reconnect armed, the link is handed to scheduleReconnect; otherwise the phase
        // goes to Idle.
        if (this.manager.autoReconnect) {
            BleLink.scheduleReconnect(this.manager);
            return;
        }
        while (true) {
            Object value3 = stateFlowImpl.getValue();
            ConnectionState connectionState3 = (ConnectionState) value3;
            ConnectionPhase connectionPhase2 = ConnectionPhase.Idle;
            Object next3 = ConnectionState.copy$default(connectionState3, connectionPhase2, null, 0, null, false, 0, 62);
            if (stateFlowImpl.compareAndSet(value3, next3)) {
                return;
            }
        }
    }
}
