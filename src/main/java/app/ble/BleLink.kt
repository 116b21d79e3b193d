package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.flow.StateFlowImpl
import app.util.LineBuffer
import io.celox.zt3wheelie.LormelixApp
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lormelix.imu.BleConstants

/**
 * Maintains the BLE connection to the wheel: scanning, the GATT link and
 * its state, reconnection, command writes, and incoming lines.
 *
 * All Bluetooth calls run on a dedicated [HandlerThread]: the coroutine scope
 * dispatches onto it, and the GATT callbacks are delivered there as well.
 */
class BleLink(private val app: LormelixApp) {

    /** The Handler thread runs all Bluetooth calls; the scope dispatches here,
     *  and the GATT callbacks also arrive here. */
    private val handler = Handler(HandlerThread("ble-link").apply { start() }.looper)
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and the other jobs.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher())

    /** Bluetooth manager from the system service. */
    @JvmField internal val bluetoothManager: BluetoothManager? =
        app.getSystemService(BluetoothManager::class.java)

    private val _linkState = StateFlowImpl(ConnectionState())
    @JvmField val linkState: StateFlowImpl<ConnectionState> = _linkState
    val state: StateFlow<ConnectionState> get() = linkState

    @JvmField val foundDevices = StateFlowImpl<List<FoundDevice>>(emptyList())
    val scanState: StateFlow<List<FoundDevice>> get() = foundDevices

    /** Incoming lines from the wheel. */
    private val lineChannel = MutableSharedFlow<String>(extraBufferCapacity = 512)
    @JvmField val lines: SharedFlow<String> = lineChannel.asSharedFlow()

    @JvmField internal var gatt: BluetoothGatt? = null
    @JvmField internal var device: FoundDevice? = null
    @JvmField internal var autoReconnect = false
    @JvmField internal var reconnectAttempts = 0
    @JvmField internal var reconnectJob: Job? = null
    @JvmField internal var scanJob: Job? = null
    @JvmField internal var pendingWrite: CompletableDeferred<Boolean>? = null
    private val lineBuffer = LineBuffer()
    private var bondReceiver: BondStateReceiver? = null
    /**
     * Serializes sendCommand so at most one write waits for confirmation at a time.
     */
    private val mutex = Mutex()

    /** Starts scanning for devices. */
    fun startScan() {
        scope.launch {
            StartScanJob(this@BleLink, null).invokeSuspend(Unit)
        }
    }

    @SuppressLint("MissingPermission")
    internal fun stopScan() {
        // Scanner calls can throw, for example without scan permission; failure is ignored and
        // scanning is still cleared.
        scanJob?.cancel()
        runCatching {
            bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
        _linkState.update { it.copy(scanning = false) }
    }

    /** Connects to the given device. */
    fun connect(device: FoundDevice) {
        scope.launch {
            ConnectToDeviceJob(this@BleLink, device, null).invokeSuspend(Unit)
        }
    }

    /** Stops a running scan. */
    fun cancelScan() {
        scope.launch {
            StopScanJob(this@BleLink, null).invokeSuspend(Unit)
        }
    }

    /** Disconnects on the user's request: no reconnect follows, and the link goes to Idle. */
    fun disconnect() {
        scope.launch {
            DisconnectJob(this@BleLink, null).invokeSuspend(Unit)
        }
    }

    /**
     * Writes [command] (cut to 31 characters) plus a newline to the wheel.
     * The write is started on the Handler thread; afterwards this waits up
     * to three seconds for it to be confirmed. Returns false if the write
     * could not be started or was not confirmed in time.
     */
    suspend fun sendCommand(command: String): Boolean = mutex.withLock {
        // At most 31 chars plus LF; non-ASCII text gives more bytes than chars, so "abc" is 4
        // bytes but "é" is 3.
        val bytes = "${command.take(31)}\n".toByteArray(Charsets.UTF_8)
        val job = CompletableDeferred<Boolean>()
        // Bluetooth calls stay on the Handler thread.
        val wrote = withContext(handler.asCoroutineDispatcher()) {
            WriteCharacteristicJob(this@BleLink, job, bytes, null).invokeSuspend(Unit) as Boolean
        }
        // Nothing was sent, so there is nothing to wait for.
        if (!wrote) return@withLock false
        // A timeout yields null, which counts as false.
        withTimeoutOrNull(3_000) { LinkCallCoroutine(job).invoke() } == true
    }

    /** Closes the GATT connection and fails a pending write. */
    @SuppressLint("MissingPermission")
    internal fun disconnectGatt() {
        unregisterBondReceiver()
        // Wakes a waiting sendCommand with false at once instead of after its timeout; no effect
        // if already completed.
        pendingWrite?.complete(false)
        gatt?.let {
            // close() runs only if disconnect() did not throw; any error is ignored.
            runCatching {
                it.disconnect()
                it.close()
            }
        }
        // Cleared even when disconnecting failed.
        gatt = null
    }

    fun unregisterBondReceiver() {
        bondReceiver?.let {
            // Unregistering throws if the receiver is no longer registered; that is ignored.
            runCatching {
                app.unregisterReceiver(it)
            }
        }
        bondReceiver = null
    }

    /**
     * Collects incoming bytes into lines: LF ends a line, a trailing CR is
     * trimmed, and each line is emitted to [lines]. Overlong lines are dropped.
     */
    internal fun onBytesReceived(bytes: ByteArray) {
        // First data while pairing means the link is up.
        if (_linkState.value.phase == ConnectionPhase.Pairing)
            _linkState.update { it.copy(phase = ConnectionPhase.Ready) }
        val buffer = lineBuffer.buffer
        for (byte in bytes) {
            // Masked to 0..255 so bytes from 0x80 up are not negative.
            val value = byte.toInt() and 0xFF
            if (value == 0x0A) {
                // trimEnd strips every trailing CR, so "ok\r\n" and "ok\n" both emit "ok".
                val line = buffer.toString(Charsets.UTF_8.name()).trimEnd('\r')
                // tryEmit never suspends the Handler thread; if the 512-line buffer is full for a
                // slow collector, the line is lost.
                if (!lineBuffer.overflow) lineChannel.tryEmit(line)
                lineBuffer.overflow = false
                buffer.reset()
            } else {
                buffer.write(value)
                // drop an overlong line, its tail up to the newline included
                if (buffer.size() > lineBuffer.maxBytes) { buffer.reset(); lineBuffer.overflow = true }
            }
        }
    }

    // ---- helpers running on the Handler thread --------------------------

    /** Marks the link as pairing, starts bonding if needed and watches the bond state. */
    @SuppressLint("MissingPermission")
    internal fun startPairing(gatt: BluetoothGatt) {
        _linkState.update { it.copy(phase = ConnectionPhase.Pairing) }
        // Bonding starts only when no bond exists or is in progress.
        if (gatt.device.bondState == BluetoothDevice.BOND_NONE) {
            gatt.device.createBond()
        }
        // Registered once; unregisterBondReceiver clears it so a later pairing registers again.
        if (bondReceiver == null) {
            val receiver = BondStateReceiver(this, gatt)
            bondReceiver = receiver
            val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            // The flags overload exists from Android 13; handler makes onReceive run on the
            // Bluetooth thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_EXPORTED)
            } else {
                app.registerReceiver(receiver, filter, null, handler)
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun connectDevice() {
        val device = this.device ?: return
        val adapter = bluetoothManager?.adapter
        // No reconnect is scheduled here, so the link stays idle until connect is called again.
        if (adapter == null || !adapter.isEnabled) {
            _linkState.update {
                it.copy(phase = ConnectionPhase.Idle, error = ErrorReason.BluetoothOff)
            }
            return
        }
        _linkState.update {
            it.copy(
                phase = ConnectionPhase.Connecting,
                device = device,
                error = null,
                retryDelaySeconds = 0,
            )
        }
        // Drops a partial line left from the previous connection.
        lineBuffer.buffer.reset()
        lineBuffer.overflow = false
        val remote = adapter.getRemoteDevice(device.address)
        val result = runCatching {
            // TRANSPORT_LE forces LE on dual-mode devices; handler delivers GATT callbacks on the
            // Bluetooth thread.
            remote.connectGatt(
                app,
                false,
                gattCallback,
                BluetoothDevice.TRANSPORT_LE,
                0,
                handler,
            )
        }
        // Every exception is reported as a missing permission.
        if (result.exceptionOrNull() != null) {
            _linkState.update {
                it.copy(
                    phase = ConnectionPhase.Idle,
                    error = ErrorReason.NoPermission,
                )
            }
        }
        // Null on failure, so a failed attempt also clears gatt.
        gatt = result.getOrNull()
    }

    internal fun scheduleReconnect() {
        if (!autoReconnect) {
            return
        }
        val attempt = reconnectAttempts
        reconnectAttempts = attempt + 1
        // Attempts 0 to 3 wait 1, 2, 4 and 8 seconds; from attempt 4 on, always 15.
        val delaySeconds = if (attempt < 4) min(15, 1 shl attempt.coerceAtLeast(0)) else 15
        _linkState.update {
            it.copy(
                phase = ConnectionPhase.Reconnecting,
                retryDelaySeconds = delaySeconds,
            )
        }
        // Cancelling the previous retry keeps only one reconnect pending.
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            ReconnectDelayCoroutine(delaySeconds, this@BleLink).invoke()
        }
    }

    @SuppressLint("MissingPermission")
    internal fun enableNotifications(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Enables delivery only locally; the CCCD write makes the wheel send.
        gatt.setCharacteristicNotification(characteristic, true)
        // Without a CCCD descriptor, only local delivery is enabled.
        characteristic.getDescriptor(BleConstants.cccdUuid)?.let { descriptor ->
            val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // Android 13 added the value-taking overload; older versions read descriptor.value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, value)
            } else {
                descriptor.value = value
                gatt.writeDescriptor(descriptor)
            }
        }
    }

    // ---- scan and GATT callbacks -----------------------------------------

    @JvmField internal val scanCallback = ScanResultCallback(this)

    private val gattCallback = GattEventCallback(this)

    /** The helpers in the form the Java jobs and callbacks call them. */
    companion object {
        @JvmStatic fun stopScan(link: BleLink) = link.stopScan()
        @JvmStatic fun disconnectGatt(link: BleLink) = link.disconnectGatt()
        @JvmStatic fun connectDevice(link: BleLink) = link.connectDevice()
        @JvmStatic fun onBytesReceived(link: BleLink, bytes: ByteArray) = link.onBytesReceived(bytes)
        @JvmStatic fun scheduleReconnect(link: BleLink) = link.scheduleReconnect()
        @JvmStatic fun enableNotifications(link: BleLink, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
            link.enableNotifications(gatt, characteristic)
        @JvmStatic fun beginPairing(link: BleLink, gatt: BluetoothGatt) = link.startPairing(gatt)
    }
}
