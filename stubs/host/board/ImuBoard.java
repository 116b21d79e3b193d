// Stand-in for the ZT3 Lormelix IMU board, the device at the other end of the Bluetooth link.
// Robolectric's Bluetooth shadows are the phone's stack; this class plays the board on them: it
// answers a scan with its name, signal and the Nordic UART service, accepts a GATT connection
// and offers the service, delivers the stack's callbacks on the caller's looper as a real stack
// does, sends text lines in the firmware's format built from a simulated tilt, answers the
// status and calibrate commands, and can bond, refuse to bond, drop the link or go out of range.
// Left to itself (startAdvertising, streams) it advertises and streams a simulated wheelie.
package board;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class ImuBoard implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID RX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID TX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_INFORMATION = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb");
    static final double RATE_HZ = 50.0;

    private final Context context;
    private final BluetoothAdapter adapter;
    public final BluetoothDevice device;
    public final String name;
    public int rssi;
    /** False: the board runs a firmware that offers only the device information service. */
    public boolean offersService = true;
    /** False: connection attempts time out, as when the board is switched off or too far away. */
    public boolean inRange = true;
    /** True: once the app enables notifications, the board streams telemetry by itself (see {@link #stream}). */
    public boolean streams;
    /** Commands the app has written, without their line ends. */
    public final List<String> commands = new CopyOnWriteArrayList<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private Handler stack;
    private BluetoothGattCharacteristic tx;
    private double pitch;
    private int mtu = 23;
    private long bytesSent;

    public ImuBoard(Context context, String address, String name, int rssi) {
        this.context = context;
        this.adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        this.device = adapter.getRemoteDevice(address);
        this.name = name;
        this.rssi = rssi;
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** Sends one advertisement to every running scan whose filters let it through. */
    public void advertise() {
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), rssi, System.nanoTime());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            boolean passes = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                passes |= filter.matches(result);
            }
            ScanCallback callback = scan.scanCallback();
            if (passes && callback != null) {
                // Every passing scan gets onScanResult at once with CALLBACK_TYPE_ALL_MATCHES,
                // whatever its ScanSettings ask, whereas Android's scanner honours a scan's
                // callback type and its report delay, which batches results into
                // onBatchScanResults.
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** From now on advertises every 200 ms, as a powered board does; running scans hear it. */
    public void startAdvertising() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (inRange) {
                    advertise();
                }
                main.postDelayed(this, 200);
            }
        });
    }

    /**
     * Sends one telemetry line per 50 Hz sample over the given link while it lasts, riding a
     * simulated wheelie: the pitch rises to 20 degrees and falls back every 6 seconds.
     */
    private void stream(BluetoothGatt link) {
        long start = android.os.SystemClock.uptimeMillis();
        stack.post(new Runnable() {
            @Override
            public void run() {
                if (!streams || gatt != link || !inRange || shadowOf(link).isClosed()) {
                    return;
                }
                double phase = 2 * Math.PI * (android.os.SystemClock.uptimeMillis() - start) / 6000.0;
                pitch = 10 * (1 - Math.cos(phase));
                sendLine(telemetry(Math.toRadians(pitch), 10 * Math.sin(phase) * 2 * Math.PI / 6.0));
                stack.postDelayed(this, (long) (1000 / RATE_HZ));
            }
        });
    }

    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        return out.toByteArray();
    }

    @Override
    public void onNewGattConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        app = shadow.getGattCallback();
        // Callbacks run on the looper current when the connection is made, whatever Handler
        // connectGatt was given, whereas Android runs them on that Handler, or on a binder thread
        // when there is none.
        stack = new Handler(Looper.myLooper());
        mtu = 23;
        shadow.addDiscoverableService(offersService ? uartService()
                : new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY));
        shadow.setGattCallback(new StackCallback());
        if (inRange) {
            stack.post(() -> shadow.notifyConnection(device.getAddress()));
        } else {
            // GATT_ERROR (133) after the connect attempt gives up.
            stack.postDelayed(() -> app.onConnectionStateChange(newGatt, 133, BluetoothGatt.STATE_DISCONNECTED), 100);
        }
    }

    private BluetoothGattService uartService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(RX,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        tx.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(rx);
        service.addCharacteristic(tx);
        return service;
    }

    /** The user accepts (true) or refuses (false) the pairing request. */
    public void pair(boolean accepted) {
        // Bonding here jumps straight to the end state in one broadcast without
        // EXTRA_PREVIOUS_BOND_STATE, whereas Android passes through BOND_BONDING first and its
        // bond broadcasts also carry the previous state.
        int state = accepted ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE;
        shadowOf(device).setBondState(state);
        Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothDevice.EXTRA_BOND_STATE, state);
        context.sendBroadcast(intent);
    }

    /** The radio link is lost (the board is switched off or leaves the range). */
    public void drop() {
        BluetoothGatt lost = gatt;
        stack.post(() -> shadowOf(lost).notifyDisconnection(device.getAddress()));
    }

    /** Sends raw bytes as TX notifications, cut to the negotiated MTU. */
    public void notify(byte[] bytes) {
        BluetoothGatt target = gatt;
        int chunk = mtu - 3;
        for (int start = 0; start < bytes.length; start += chunk) {
            byte[] part = Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + chunk));
            stack.post(() -> app.onCharacteristicChanged(target, tx, part));
        }
        bytesSent += bytes.length;
    }

    public void sendLine(String line) {
        notify((line + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Tilts the board about its y axis (the wheelie axis) from its current pitch to the given one,
     * at rest otherwise, sending one telemetry line per 50 Hz sample.
     */
    public void tiltTo(double degrees, int samples) {
        double rate = (degrees - pitch) / samples * RATE_HZ;
        for (int i = 0; i < samples; i++) {
            pitch += (degrees - pitch) / (samples - i);
            sendLine(telemetry(Math.toRadians(pitch), rate));
        }
    }

    /** One telemetry line at rest at the current pitch. */
    public void hold(int samples) {
        for (int i = 0; i < samples; i++) {
            sendLine(telemetry(Math.toRadians(pitch), 0.0));
        }
    }

    private String telemetry(double pitchRad, double pitchRateDps) {
        // Gravity in the board's frame for a rotation about y: (-sin, 0, cos).
        return String.format(Locale.US,
                "ACC x=%.4f y=%.4f z=%.4f g | GYRO x=%.2f y=%.2f z=%.2f dps | ROLL=%.1f\u00b0 PITCH=%.1f\u00b0",
                0.0 - Math.sin(pitchRad), 0.0, Math.cos(pitchRad), 0.0, pitchRateDps, 0.0, 0.0, Math.toDegrees(pitchRad));
    }

    private void answer(String command) {
        commands.add(command);
        if (command.equals("status")) {
            sendLine("Firmware: ZT3 Lormelix v1.4.2 (g3c9e1f0)");
            sendLine(String.format(Locale.US, "Measured rate : %d Hz", (int) RATE_HZ));
            sendLine(String.format(Locale.US, "BLE traffic : %d bytes sent, %d lines dropped", bytesSent, 0));
        } else if (command.equals("calibrate")) {
            sendLine("Calibrating gyro, keep still");
            // The board keeps still for about two seconds while it measures the gyro's offsets.
            stack.postDelayed(() -> sendLine("Calibration complete"), 2000);
        }
    }

    /** The stack side: each callback reaches the app later on its looper, never inside the call. */
    private final class StackCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            stack.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int requested, int status) {
            mtu = Math.min(requested, 247);
            stack.post(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            stack.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            stack.post(() -> app.onDescriptorWrite(g, descriptor, status));
            // Any descriptor write starts the stream, even one turning notifications off, and
            // notify never checks either, whereas a BLE peripheral notifies only while the client
            // configuration descriptor enables it.
            stream(g);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            String text = new String(characteristic.getValue(), StandardCharsets.UTF_8);
            stack.post(() -> app.onCharacteristicWrite(g, characteristic, status));
            answer(text.trim());
        }
    }
}
