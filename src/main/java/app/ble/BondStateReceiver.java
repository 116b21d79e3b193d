/*
 * Broadcast receiver tied to one BluetoothGatt that reacts to bond-state changes of that GATT's
 * remote device. Once the device is bonded it launches EnableNotificationsJob on the manager's
 * scope. When the bond drops to none it launches PairingFailureReset, and it ignores other states.
 */
package app.ble;

import app.compat.BleCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BondStateReceiver extends BroadcastReceiver {
    public final BluetoothGatt $gatt;
    public final BleLink manager;

    public BondStateReceiver(BleLink bleLink, BluetoothGatt bluetoothGatt) {
        this.manager = bleLink;
        this.$gatt = bluetoothGatt;
    }

    @Override
    public final void onReceive(Context c, Intent i) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(i, "i");
        this.manager.getClass();
        // On API 33 and later the device extra is read through BleCompat; older releases use the
        // untyped getParcelableExtra.
        BluetoothDevice device = Build.VERSION.SDK_INT >= 33 ? (BluetoothDevice) BleCompat.getDeviceExtra(i) : (BluetoothDevice) i.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        // Broadcasts for other devices are skipped by comparing MAC addresses; a missing device
        // extra gives null, which does not match the GATT's address.
        if (Intrinsics.areEqual((Object) (device != null ? device.getAddress() : null), (Object) this.$gatt.getDevice().getAddress())) {
            BleLink bleLink = this.manager;
            // The MIN_VALUE default sends an intent without the bond-state extra into the ignored
            // branch.
            int intExtra = i.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
            // 10 is BOND_NONE and 12 is BOND_BONDED; an intermediate state such as bonding returns
            // without action.
            if (intExtra != 10) {
                if (intExtra != 12) {
                    return;
                }
                BuildersKt.launch(bleLink.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableNotificationsJob(bleLink, this.$gatt, null));
                return;
            }
            BuildersKt.launch(bleLink.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairingFailureReset(bleLink, null));
        }
    }
}
