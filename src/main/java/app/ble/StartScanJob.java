/*
 * Coroutine body that starts a BLE scan for devices advertising the service at
 * BleConstants.nusServiceUuid. It checks the adapter first, then clears the found-device list and
 * starts a low-latency filtered scan with the manager's scanCallback. Failures are reported as
 * linkState error reasons. On success it publishes the scanning state and replaces any earlier
 * scanJob with a new ScanTimeoutCoroutine.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.core.Outcome;
import app.flow.StateFlowImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import lormelix.imu.BleConstants;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

public final class StartScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope the body runs in.
     */
    public Object L$0;
    public final BleLink manager;

    public StartScanJob(BleLink bleLink, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartScanJob startScanJob = (StartScanJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        startScanJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        StartScanJob startScanJob = new StartScanJob(this.manager, continuation);
        startScanJob.L$0 = value;
        return startScanJob;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope uiState = (CoroutineScope) this.L$0;
        BluetoothManager bluetoothManager = this.manager.bluetoothManager;
        // A missing BluetoothManager or adapter is handled the same way as a disabled radio.
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        Unit voidResult = Unit.INSTANCE;
        StateFlowImpl stateFlowImpl = this.manager.linkState;
        // Reports BluetoothOff and returns without touching the found-device list.
        if (adapter == null || !adapter.isEnabled()) {
            while (true) {
                Object value = stateFlowImpl.getValue();
                ConnectionState connectionState = (ConnectionState) value;
                ErrorReason errorReason = ErrorReason.BluetoothOff;
                Object next = ConnectionState.copy$default(connectionState, null, null, 0, errorReason, false, 0, 55);
                if (stateFlowImpl.compareAndSet(value, next)) {
                    return voidResult;
                }
            }
        } else {
            BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
            // Null when the LE scanner is not available, for example while the radio is off; the
            // job then returns with no error set.
            if (bluetoothLeScanner == null) {
                return voidResult;
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            StateFlowImpl stateFlowImpl2 = this.manager.foundDevices;
            stateFlowImpl2.getClass();
            // Earlier results are cleared before scanning so the list holds only hits from this
            // run.
            stateFlowImpl2.update(null, emptyList);
            // Only advertisers of this service UUID reach the scan callback.
            ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BleConstants.nusServiceUuid)).build();
            // 2 is SCAN_MODE_LOW_LATENCY.
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).build();
            Object startResult;
            // startScan can throw, for example a SecurityException when scan permission is
            // missing; the throwable is captured as a failed Result instead of escaping the
            // coroutine.
            try {
                bluetoothLeScanner.startScan(CollectionsKt.listOf(scanFilter), scanSettings, this.manager.scanCallback);
                startResult = voidResult;
            } catch (Throwable th) {
                startResult = ResultKt.createFailure(th);
            }
            // Any throwable is reported as NoPermission, whatever its type.
            if (Outcome.exceptionOrNull(startResult) != null) {
                while (true) {
                    Object value2 = stateFlowImpl.getValue();
                    ConnectionState connectionState2 = (ConnectionState) value2;
                    ErrorReason errorReason2 = ErrorReason.NoPermission;
                    Object next2 = ConnectionState.copy$default(connectionState2, null, null, 0, errorReason2, false, 0, 55);
                    if (stateFlowImpl.compareAndSet(value2, next2)) {
                        return voidResult;
                    }
                }
            } else {
                while (true) {
                    Object value3 = stateFlowImpl.getValue();
                    ConnectionState connectionState3 = (ConnectionState) value3;
                    Object next3 = ConnectionState.copy$default(connectionState3, null, null, 0, null, true, 0, 39);
                    if (stateFlowImpl.compareAndSet(value3, next3)) {
                        break;
                    }
                }
                // The previous timeout is cancelled first so each scan has one timer and a
                // restarted scan is not cut short by an older one.
                Job pendingResult = this.manager.scanJob;
                if (pendingResult != null) {
                    pendingResult.cancel(null);
                }
                BleLink bleLink = this.manager;
                // The new timeout job is stored so the next start can cancel it.
                bleLink.scanJob = BuildersKt.launch(bleLink.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanTimeoutCoroutine(this.manager, null));
                return voidResult;
            }
        }
    }
}
