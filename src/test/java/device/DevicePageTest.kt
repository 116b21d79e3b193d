/*
 * Tests the Device page with BoardNearby's app, board and activity: scanning after the Bluetooth
 * permission prompt, the list of boards with the strongest first, connecting through pairing to
 * Ready with the board's details, reconnecting, disconnecting, forgetting the remembered board,
 * and the messages for Bluetooth off or a refused permission. Every test first refuses the
 * notification prompt from the first start and then opens the Device page. Each click and
 * permission answer is followed by a settle, so assertions see the UI after the app has handled
 * it.
 */
package device

import android.Manifest
import app.ble.ConnectionPhase
import board.ImuBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BoardNearby
import testing.Loopers
import testing.answerPermissionRequest
import testing.bluetooth

@RunWith(RobolectricTestRunner::class)
class DevicePageTest {
    private val phone = BoardNearby()
    private val app = phone.app
    private val board = phone.board
    private val activity = phone.activity
    private val screen get() = phone.screen

    init {
        // The first start asks for the notification permission.
        Loopers.until { shadowOf(activity).lastRequestedPermission != null }
        answer(allow = false)
        click("Device")
    }

    private fun click(label: String) {
        activity.host.click(label)
        Loopers.settle()
    }

    /** Answers the app's permission request as a user who allows (or refuses) it. */
    private fun answer(allow: Boolean) {
        // check fails the test when there is no pending request to answer.
        check(activity.answerPermissionRequest(allow))
        Loopers.settle()
    }

    private fun scanAndFind() {
        click("Scan")
        // Scan starts only after the Bluetooth permission is granted, so the board advertises only
        // after the answer.
        answer(allow = true)
        board.advertise()
        Loopers.settle()
    }

    private fun connect() {
        scanAndFind()
        click(board.name)
        // After the tap the link goes through pairing, and pair(true) confirms the bond.
        board.pair(true)
        // The app asks the board for its status a moment after it is ready.
        Loopers.until { Loopers.advance(100); screen.contains("Text \"v1.4.2 (g3c9e1f0)\"") }
    }

    @Test
    fun scanAsksForBluetoothThenListsTheBoardsStrongestFirstUntilStopped() {
        assertTrue(screen, screen.contains("No boards found yet"))
        click("Scan")
        // Clicking Scan only asks for permission, and the scan starts once the answer is given.
        assertFalse(app.ble.state.value.scanning)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        answer(allow = true)
        assertTrue(app.ble.state.value.scanning)
        board.advertise()
        ImuBoard(app, "C0:FF:EE:00:00:02", "ZT3-Lormelix-0002", -40).advertise()
        Loopers.settle()
        val rows = Regex("Clickable description=(\\S+)").findAll(screen).map { it.groupValues[1] }.toList()
        // The -40 board is listed above the first board, which advertises at -70.
        assertEquals(listOf("ZT3-Lormelix-0002", "ZT3-Lormelix-0001"), rows)
        assertTrue(screen, screen.contains("Text \"-40 dBm\"") && screen.contains("Text \"C0:FF:EE:00:00:01\""))
        assertTrue(screen, screen.contains("Progress"))
        click("Stop")
        assertFalse(app.ble.state.value.scanning)
        assertTrue(screen, screen.contains("Button \"Scan\""))
    }

    @Test
    fun tappingABoardConnectsShowsReadyWithItsDetailsAndRemembersIt() {
        scanAndFind()
        // With the board out of range the tap stays in Connecting; once it is back in range the
        // page moves on to Pairing.
        board.inRange = false
        click(board.name)
        assertTrue(screen, screen.contains("Text \"Connecting…\"") && screen.contains("Progress"))
        board.inRange = true
        Loopers.until { Loopers.advance(100); screen.contains("Text \"Pairing…\"") }
        assertTrue(screen, screen.contains("Confirm the pairing request"))
        board.pair(true)
        Loopers.until { Loopers.advance(100); screen.contains("Text \"v1.4.2 (g3c9e1f0)\"") }
        assertTrue(screen, screen.contains("Text \"Ready\""))
        assertTrue(screen, Regex("Text \"MTU\"[^\\n]*\\n\\s*Text \"247\"").containsMatchIn(screen))
        assertTrue(screen, screen.contains("Text \"50 Hz\""))
        assertTrue(screen, screen.contains("Text \"Connected\""))
        // A ready board's address is remembered in the settings.
        assertEquals(board.device.address, activity.viewModel.settingsFlow.value.deviceAddress)
        board.inRange = false
        board.drop()
        Loopers.settle()
        // A dropped link shows the first reconnect delay of 1 s.
        assertTrue(screen, screen.contains("Text \"Reconnecting in 1 s\""))
    }

    @Test
    fun disconnectReturnsToIdleAndForgetDropsTheRememberedBoard() {
        connect()
        // Forget device appears once a board is remembered, and Disconnect alone does not remove
        // it.
        Loopers.until { screen.contains("Button \"Forget device\"") }
        click("Disconnect")
        assertEquals(ConnectionPhase.Idle, app.ble.state.value.phase)
        assertTrue(screen, screen.contains("Text \"Not connected\"") && !screen.contains("Button \"Disconnect\""))
        click("Forget device")
        Loopers.until { !screen.contains("Button \"Forget device\"") }
        // Forget device clears the remembered address.
        assertNull(activity.viewModel.settingsFlow.value.deviceAddress)
    }

    @Test
    fun bluetoothOffIsShownAndARefusedPermissionStartsNoScan() {
        click("Scan")
        answer(allow = false)
        assertFalse(app.ble.state.value.scanning)
        // A refused permission starts no scan and shows no missing-permission message.
        assertFalse(screen, screen.contains("Text \"The Bluetooth permission is missing.\""))
        app.bluetooth(false)
        click("Scan")
        answer(allow = true)
        // With Bluetooth off and permission granted, the page tells the user to switch Bluetooth
        // on.
        assertTrue(screen, screen.contains("Text \"Bluetooth is off. Switch it on to scan and connect.\""))
    }
}
