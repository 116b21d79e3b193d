/*
 * Tests the app's BLE link against a simulated ImuBoard under Robolectric: scanning, connecting
 * through pairing, joining notified bytes into lines, writing commands, reconnect backoff and
 * failure reasons. Each test acts on the board (advertise, pair, notify, drop) and then runs the
 * main looper with Loopers.settle or advance, so the link's callbacks fire before the test asserts
 * on link.state, scanState or lines. Collectors run in the watch scope, and tearDown cancels that
 * scope so none outlives its test.
 */
package app.ble

import board.ImuBoard
import io.celox.zt3wheelie.LormelixApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Loopers
import testing.bluetooth
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class BleLinkTest {
    private val app = RuntimeEnvironment.getApplication() as LormelixApp
    private val link = app.ble
    private val board = ImuBoard(app, "C0:FF:EE:00:00:01", "ZT3-Lormelix-0001", -70)
    /**
     * Unconfined starts each collector at once in the caller's thread, so phases() and the lines
     * collector are listening before the test's next step runs.
     */
    private val watch = CoroutineScope(Dispatchers.Unconfined)

    init {
        // Bluetooth is on for every test; scanWithBluetoothOffReportsIt switches it off itself.
        app.bluetooth(true)
    }

    @After
    fun tearDown() = watch.cancel()

    /**
     * Records phases in order and skips a phase equal to the last one recorded, so a state that
     * changes only other fields adds nothing. The list is synchronized because the collector
     * appends while the test reads it.
     */
    private fun phases(): List<ConnectionPhase> {
        val seen = Collections.synchronizedList(mutableListOf<ConnectionPhase>())
        watch.launch { link.state.collect { if (seen.lastOrNull() != it.phase) seen += it.phase } }
        return seen
    }

    private fun connect() {
        // The FoundDevice is built from the board's own signal, address and name, as a scan would
        // report it, so tests can connect without scanning first.
        link.connect(FoundDevice(board.rssi, board.device.address, board.name))
        Loopers.settle()
    }

    @Test
    fun scanFindsTheBoardsBySignalOnceEachAndEndsAfterItsTimeout() {
        link.startScan()
        Loopers.settle()
        assertTrue(link.state.value.scanning)
        board.advertise()
        ImuBoard(app, "C0:FF:EE:00:00:02", "Headphones", -30).advertise()
        val near = ImuBoard(app, "C0:FF:EE:00:00:03", "ZT3-Lormelix-0003", -50)
        near.advertise()
        // The same board advertising again at -40 must update its one entry and move it above the
        // -50 board. The -30 advertiser must not be listed at all, despite its stronger signal.
        board.rssi = -40
        board.advertise()
        Loopers.settle()
        assertEquals(
            listOf(FoundDevice(-40, board.device.address, board.name), FoundDevice(-50, near.device.address, near.name)),
            link.scanState.value,
        )
        // After 14 s the scan is still running and one more second ends it, so the scan timeout
        // falls after 14 s and no later than 15 s.
        Loopers.advance(14_000)
        assertTrue(link.state.value.scanning)
        Loopers.advance(1_000)
        assertFalse(link.state.value.scanning)
    }

    @Test
    fun scanWithBluetoothOffReportsIt() {
        app.bluetooth(false)
        link.startScan()
        Loopers.settle()
        assertEquals(ErrorReason.BluetoothOff, link.state.value.error)
        assertFalse(link.state.value.scanning)
    }

    @Test
    fun connectGoesThroughPairingToReady() {
        val seen = phases()
        connect()
        // The phase reaches Ready and then returns to Pairing, where it stays until board.pair
        // answers the bond request.
        assertEquals(listOf(ConnectionPhase.Idle, ConnectionPhase.Connecting, ConnectionPhase.Pairing,
            ConnectionPhase.Ready, ConnectionPhase.Pairing), seen.toList())
        // The MTU is 247 once the connection is set up, before pairing is answered.
        assertEquals(247, link.state.value.mtu)
        board.pair(true)
        Loopers.settle()
        assertEquals(ConnectionPhase.Ready, link.state.value.phase)
        assertEquals(board.device.address, link.state.value.device!!.address)
    }

    @Test
    fun aBoardWithoutTheUartServiceIsReportedAndLeftIdle() {
        board.offersService = false
        connect()
        assertEquals(ConnectionPhase.Idle, link.state.value.phase)
        assertEquals(ErrorReason.ServiceMissing, link.state.value.error)
        // Advancing 20 s shows that no retry is scheduled after ServiceMissing.
        Loopers.advance(20_000)
        assertEquals(ConnectionPhase.Idle, link.state.value.phase)
    }

    @Test
    fun notifiedBytesBecomeLines() {
        val lines = Collections.synchronizedList(mutableListOf<String>())
        watch.launch { link.lines.collect { lines += it } }
        connect()
        // The first line is split across two notifications and ends in \r\n, so the expected lines
        // show that fragments are joined and the carriage return is dropped.
        board.notify("Firmware : v1 (x)\r\nMeas".toByteArray())
        board.notify("ured rate : 50 Hz\n".toByteArray())
        // These 600 bytes contain no newline, and no emitted line may be longer than 512
        // characters. The final "ok" must still arrive intact after the overflow.
        board.notify(ByteArray(600) { 'x'.code.toByte() })
        board.notify("\nok\n".toByteArray())
        Loopers.settle()
        assertEquals(listOf("Firmware : v1 (x)", "Measured rate : 50 Hz"), lines.take(2))
        assertTrue(lines.none { it.length > 512 })
        assertEquals("ok", lines.last())
    }

    @Test
    fun sendCommandWritesTheLineOnceReady() {
        // With no connection, sendCommand returns false.
        assertFalse(runBlocking { link.sendCommand("status") })
        connect()
        board.pair(true)
        Loopers.settle()
        assertTrue(runBlocking { link.sendCommand("status") })
        // The bytes on the wire end with an appended newline, and board.commands shows the board
        // received exactly one command.
        assertEquals("status\n", String(shadowOf(link.gatt).latestWrittenBytes))
        assertEquals(listOf("status"), board.commands)
    }

    @Test
    fun aLostLinkIsRetriedWithGrowingDelaysUntilDisconnected() {
        connect()
        board.pair(true)
        // With the board out of range every reconnect attempt fails, so the link keeps backing
        // off.
        board.inRange = false
        board.drop()
        Loopers.settle()
        val delays = mutableListOf<Int>()
        // Each round reads the delay in seconds, advances exactly that long plus 100 ms for the
        // attempt to fail, and then expects Reconnecting again.
        repeat(6) {
            assertEquals(ConnectionPhase.Reconnecting, link.state.value.phase)
            delays += link.state.value.retryDelaySeconds
            Loopers.advance(delays.last() * 1000L)
            Loopers.advance(100)
        }
        // The delays double from 1 s and are capped at 15 s: 1, 2, 4, 8, then 16 clipped to 15,
        // and 15 again.
        assertEquals(listOf(1, 2, 4, 8, 15, 15), delays)
        link.disconnect()
        Loopers.settle()
        assertEquals(ConnectionPhase.Idle, link.state.value.phase)
        // The board stays in range for 30 s and the link remains Idle, so disconnect left no retry
        // pending.
        board.inRange = true
        Loopers.advance(30_000)
        assertEquals(ConnectionPhase.Idle, link.state.value.phase)
    }

    @Test
    fun aRefusedBondEndsInPairingFailed() {
        connect()
        // A refused bond ends in Idle with PairingFailed, not in a retry.
        board.pair(false)
        Loopers.settle()
        assertEquals(ConnectionPhase.Idle, link.state.value.phase)
        assertEquals(ErrorReason.PairingFailed, link.state.value.error)
    }
}
