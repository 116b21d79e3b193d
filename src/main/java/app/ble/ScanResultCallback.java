/*
 * Scanner callback that turns advertisements into FoundDevice records. A device whose name starts
 * with a fixed prefix is wrapped with its address and RSSI and handed to AddFoundDeviceJob on the
 * manager's scope. Scan failures launch ScanFailedJob.
 */
package app.ble;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanResultCallback extends ScanCallback {
    public final BleLink manager;

    public ScanResultCallback(BleLink bleLink) {
        this.manager = bleLink;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleLink bleLink = this.manager;
        BuildersKt.launch(bleLink.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedJob(bleLink, null));
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        String name;
        Intrinsics.checkNotNullParameter(result, "result");
        ScanRecord scanRecord = result.getScanRecord();
        // The advertised name is preferred and the cached device name is the fallback; a device
        // with neither is skipped.
        if (scanRecord == null || (name = scanRecord.getDeviceName()) == null) {
            name = result.getDevice().getName();
            if (name == null) {
                return;
            }
        }
        // Only devices carrying this name prefix are listed; all others are dropped.
        if (name.startsWith("ZT3-Lormelix-")) {
            String address = result.getDevice().getAddress();
            Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
            FoundDevice foundDevice = new FoundDevice(result.getRssi(), address, name);
            BleLink bleLink = this.manager;
            // The merge runs on the manager's scope rather than in this callback, so each change
            // to foundDevices goes through the job's compare-and-set.
            BuildersKt.launch(bleLink.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFoundDeviceJob(bleLink, foundDevice, null));
        }
    }
}
