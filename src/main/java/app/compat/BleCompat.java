/*
 * Wraps two Bluetooth calls in the forms that Android API 33 added. One reads the device extra by
 * its class, and the other passes the value to write as an argument and returns a status code.
 */
package app.compat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

/** The API 33 forms of the Bluetooth calls that changed shape there. */
public final class BleCompat {
    private BleCompat() {
    }

    public static BluetoothDevice getDeviceExtra(Intent intent) {
        // Returns null when the intent carries no device extra.
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
    }

    /** Writes with response; returns the status code, 0 when the write was started. */
    public static int writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {
        return gatt.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }
}
