/*
 * Exercises LiveViewModel under Robolectric against a simulated ImuBoard. It covers connection,
 * telemetry parsed into the live state, status and log lines, stored settings and the remembered
 * device. The helpers build a view model on the app's shared BLE link and settings, then connect
 * and pair the board. They publish lines by settling the loopers and advancing 50 ms before
 * assertions. Because the link and settings belong to the application, two view models in one test
 * see the same device and stored values.
 */
package app.actions

import app.ble.ConnectionPhase
import app.ble.FoundDevice
import app.effects.ThemeMode
import board.ImuBoard
import io.celox.zt3wheelie.LormelixApp
import lormelix.imu.HistoryPoint
import lormelix.imu.ImuSample
import lormelix.imu.Quaternion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Loopers
import testing.bluetooth

@RunWith(RobolectricTestRunner::class)
class LiveViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as LormelixApp
    private val board = ImuBoard(app, "C0:FF:EE:00:00:01", "ZT3-Lormelix-0001", -60)
    private val device = FoundDevice(board.rssi, board.device.address, board.name)

    init {
        app.bluetooth(true)
    }

    private fun liveViewModel(): LiveViewModel = LiveViewModel(app.ble, app.settings).also { Loopers.settle() }

    /**
     * Order matters: connect starts pairing, then the board accepts, and each step is settled
     * before the next.
     */
    private fun connected(): LiveViewModel {
        val vm = liveViewModel()
        app.ble.connect(device)
        Loopers.settle()
        board.pair(true)
        Loopers.settle()
        return vm
    }

    private val LiveViewModel.state get() = stateView.value

    /**
     * Settling runs the work the lines queued, and the 50 ms advance runs whatever falls due
     * within that span, so the assertions that follow see the lines' effect.
     */
    private fun LiveViewModel.publish(lines: () -> Unit) {
        lines()
        Loopers.settle()
        Loopers.advance(50)
    }

    @Test
    fun telemetryUpdatesTheLiveState() {
        val vm = connected()
        vm.publish { board.hold(1) }
        assertTrue(vm.state.hasData)
        // A single level sample gives exactly the identity and a total of 1.0 g.
        assertEquals(Quaternion.IDENTITY, vm.state.relative)
        assertEquals(ImuSample(0.0, 0.0, 1.0, 0.0, 0.0, 0.0), vm.state.raw)
        assertEquals(1.0, vm.state.g.total, 1e-9)
        vm.publish { board.tiltTo(30.0, 50); board.hold(50) }
        assertEquals(30.0, vm.state.wheel, 0.5)
        assertEquals(30.0, vm.state.euler.pitch, 0.5)
        assertEquals(0.0, vm.state.euler.roll, 0.5)
        // The trail keeps the last 50 samples, while history holds all 101 sent so far: 1 + 50 +
        // 50.
        assertEquals(50, vm.state.trail.size)
        assertEquals(101, vm.state.history.size)
        assertEquals(30.0, (vm.state.history.last() as HistoryPoint).wheel, 0.5)
        assertFalse(vm.state.g.saturated)
        // 3.97 g along z is near the edge of the range, so it counts as saturated and becomes the
        // peak.
        vm.publish { board.sendLine("ACC x=0.0 y=0.0 z=3.97 g | GYRO x=0 y=0 z=0 dps | ROLL=0.0\u00b0 PITCH=0.0\u00b0") }
        assertTrue(vm.state.g.saturated)
        assertEquals(3.97, vm.state.g.peak, 1e-9)
        vm.publish {
            board.sendLine("ACC x=4.5 y=0.0 z=1.0 g | GYRO x=0 y=0 z=0 dps | ROLL=0.0\u00b0 PITCH=0.0\u00b0")
            board.sendLine("ACC x=0.0 y=0.0 z=1.0 g | GYRO x=0 y=600 z=0 dps | ROLL=0.0\u00b0 PITCH=0.0\u00b0")
            // Three bad lines result: 4.5 g and 600 dps are out of range, and this one is garbled.
            // The blank line is not telemetry and is not counted.
            board.sendLine("ACC x=0.0 y=0.\u0001 z=1.0 g | GYRO")
            board.sendLine("  ")
        }
        assertEquals(3, vm.state.badLines)
        Loopers.advance(1_000)
        // 102 good telemetry lines arrived within that second: the 101 samples plus the 3.97 g
        // line. Another second with no lines gives 0.
        assertEquals(102, vm.state.linesPerSecond)
        Loopers.advance(1_000)
        assertEquals(0, vm.state.linesPerSecond)
    }

    @Test
    fun statusLinesAreLoggedAndRead() {
        val vm = connected()
        Loopers.advance(600)
        Loopers.until { vm.state.firmwareVersion != null }
        // The view model asks for status first after connecting. The reply fills in the version,
        // git id, rate and dropped lines, and the firmware line is logged.
        assertEquals("status", board.commands.first())
        assertEquals("1.4.2", vm.state.firmwareVersion)
        assertEquals("g3c9e1f0", vm.state.firmwareGit)
        assertEquals(50, vm.state.measuredRateHz)
        assertEquals(0, vm.state.droppedLines)
        assertEquals("Firmware: ZT3 Lormelix v1.4.2 (g3c9e1f0)", vm.countersView.value.first())
        vm.publish { board.sendLine("Firmware : v2.0.1-rc1 (abc123)") }
        // A space before the colon and a pre-release suffix are accepted, and the leading v is
        // dropped.
        assertEquals("2.0.1-rc1", vm.state.firmwareVersion)
        vm.sendCommand("calibrate")
        Loopers.until { "calibrate" in board.commands }
        vm.publish { board.sendLine("[cal] Calibrating gyro, keep still") }
        assertTrue(vm.state.calibrating)
        vm.publish { board.sendLine("[cal] Calibration FAILED") }
        // A failed calibration clears the flag, as a successful one would.
        assertFalse(vm.state.calibrating)
        vm.publish { repeat(100) { board.sendLine("log $it") } }
        // The log keeps the newest 80 lines: after 100 more are sent, the last one is log 99.
        assertEquals(80, vm.countersView.value.size)
        assertEquals("log 99", vm.countersView.value.last())
    }

    @Test
    fun settingsPersistAndTheWheelAngleFollowsAxisInvertAndZero() {
        val vm = connected()
        vm.publish { board.tiltTo(30.0, 50); board.hold(50) }
        vm.setLimit(45)
        vm.setTheme(ThemeMode.DARK)
        vm.setDynamicColor(true)
        vm.setAutoUpdate(false)
        vm.setInvert(true)
        // Only the last write is waited for and the others are checked right after, so the writes
        // must land in call order.
        Loopers.until { vm.settingsFlow.value.settings.invert }
        val stored = vm.settingsFlow.value
        assertEquals(45, stored.settings.limitDeg)
        assertEquals(ThemeMode.DARK, stored.themeMode)
        assertTrue(stored.dynamicColor)
        assertFalse(stored.autoUpdate)
        vm.publish { board.hold(1) }
        // Invert negates the wheel angle, so the 30° tilt reads -30°.
        assertEquals(-30.0, vm.state.wheel, 0.5)
        vm.setInvert(false)
        vm.setAxis(0)
        Loopers.until { vm.settingsFlow.value.settings.axis == 0 && !vm.settingsFlow.value.settings.invert }
        vm.publish { board.hold(1) }
        // Axis 0 doesn't follow this tilt and reads 0; axis 1 reads the 30°.
        assertEquals(0.0, vm.state.wheel, 0.5)
        vm.setAxis(1)
        vm.setZero()
        Loopers.until { vm.settingsFlow.value.settings.zero != Quaternion.IDENTITY }
        vm.publish { board.hold(1) }
        // Setting the zero to the current orientation makes the wheel read 0 and relative almost
        // the identity; clearing it brings back 30°.
        assertEquals(0.0, vm.state.wheel, 0.5)
        assertEquals(Quaternion.IDENTITY.w, vm.state.relative.w, 1e-3)
        vm.clearZero()
        Loopers.until { vm.settingsFlow.value.settings.zero == Quaternion.IDENTITY }
        vm.publish { board.hold(1) }
        assertEquals(30.0, vm.state.wheel, 0.5)
    }

    @Test
    fun aRememberedBoardIsConnectedAtStartUntilForgotten() {
        val first = liveViewModel()
        first.rememberDevice(device)
        Loopers.until { first.settingsFlow.value.deviceAddress == device.address }
        assertEquals(device.name, first.settingsFlow.value.deviceName)
        // Remembering a board stores its address and name but does not connect.
        assertEquals(ConnectionPhase.Idle, app.ble.state.value.phase)
        liveViewModel()
        // A new view model connects to the remembered board at start, reaching the Pairing phase.
        Loopers.until { app.ble.state.value.phase == ConnectionPhase.Pairing }
        assertEquals(device.address, app.ble.state.value.device!!.address)
        first.forgetDevice()
        Loopers.until { first.settingsFlow.value.deviceAddress == null }
        // Forgetting clears both the address and the name.
        assertNull(first.settingsFlow.value.deviceName)
    }
}
