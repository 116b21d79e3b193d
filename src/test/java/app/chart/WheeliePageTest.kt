/*
 * Tests the Wheelie page of a running activity fed by a simulated board: the pitch, roll and
 * wheel-angle readouts, the board view and its gestures, the gauge colours, the axis, limit,
 * invert and zero settings, and the banner shown when no board is connected. BoardNearby supplies
 * the app, board and activity, and screen is a text dump of the composed UI that tests search for
 * substrings. The looper is driven by hand, so every change to the board or the UI is followed by
 * Loopers.settle, until or live before an assertion.
 */
package app.chart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BoardNearby
import testing.Loopers

@RunWith(RobolectricTestRunner::class)
class WheeliePageTest {
    private val phone = BoardNearby()
    private val board = phone.board
    private val activity = phone.activity
    /**
     * A getter, so each read dumps the current UI rather than a stale copy.
     */
    private val screen get() = phone.screen
    private val settings get() = activity.viewModel.settingsFlow.value.settings

    init {
        Loopers.settle()
    }

    /**
     * The condition given to phone.connect is that the Connect button has gone from the screen.
     */
    private fun connect() = phone.connect { !screen.contains("Button \"Connect\"") }

    /** Tilts the board, and holds it there until the app shows the angle. */
    private fun tilt(degrees: Double) {
        board.tiltTo(degrees, 25)
        // Formatting uses Locale.US with one decimal, so 20.0 is expected as Text "20.0°" whatever
        // the JVM's default decimal separator is.
        val shown = "Text \"%.1f°\"".format(java.util.Locale.US, degrees)
        // Each round holds the board, advances 100 ms and checks the readout. The test therefore
        // does not depend on how many samples the app needs before it shows the exact angle.
        Loopers.until { board.hold(5); Loopers.advance(100); screen.contains(shown) }
    }

    private fun live(condition: () -> Boolean) = phone.live(condition)

    /** The text of the readout captioned [caption]. */
    private fun readout(caption: String) = Regex("Text \"([^\"]*)\"[^\\n]*\\n\\s*Text \"$caption\"").find(screen)!!.groupValues[1]

    private fun wheel() = readout("Wheel angle")

    @Test
    fun theAnglesAndTheBoardViewFollowTheBoardAndTheCalibratingStatusItsLines() {
        connect()
        // The dump between the board canvas's description and the next Text node stands for the
        // drawn board, and comparing these snapshots shows whether the drawing changed.
        val level = screen.substringAfter("Canvas description=The board").substringBefore("Text")
        tilt(20.0)
        assertEquals("20.0°", readout("Pitch"))
        assertEquals("0.0°", readout("Roll"))
        assertNotEquals(level, screen.substringAfter("Canvas description=The board").substringBefore("Text"))
        assertTrue(screen, screen.contains("Text \"Gyro calibrated\""))
        val scene = "The board in its attitude: drag to turn the view, tap twice to reset it"
        val view = screen.substringAfter("Canvas description=The board").substringBefore("Text")
        // A drag must change the drawn view, and two taps must restore the snapshot taken before
        // the drag.
        activity.host.perform(scene, "drag", listOf(60f, 20f))
        Loopers.settle()
        assertNotEquals(view, screen.substringAfter("Canvas description=The board").substringBefore("Text"))
        activity.host.perform(scene, "tap")
        activity.host.perform(scene, "tap")
        Loopers.settle()
        assertEquals(view, screen.substringAfter("Canvas description=The board").substringBefore("Text"))
        // Status lines sent by the board switch the calibration text back and forth.
        board.sendLine("Calibrating gyro, keep still")
        Loopers.until { screen.contains("Text \"Calibrating the gyro… keep the board still\"") }
        board.sendLine("Calibration complete")
        Loopers.until { screen.contains("Text \"Gyro calibrated\"") }
    }

    @Test
    fun theGaugeShowsTheWheelAngleItsLevelAndDrawsTheScooterTilted() {
        connect()
        tilt(20.0)
        // At 20° the canvas description reports the wheel angle against 30°, and the scooter is
        // drawn rotated by -20°.
        assertTrue(screen, screen.contains("Canvas description=Wheel angle 20° of 30°"))
        assertTrue(screen, screen.contains("Draw \"rotate -20.0 about"))
        // The angle text keeps the same size but changes colour between 20°, 25° and 31°, and at
        // 31° an extra arc is drawn.
        assertTrue(screen, screen.contains("Text \"20.0°\" style=16.0sp color=#FF221A14"))
        tilt(25.0)
        assertTrue(screen, screen.contains("Text \"25.0°\" style=16.0sp color=#FFF9A825"))
        tilt(31.0)
        assertTrue(screen, screen.contains("Text \"31.0°\" style=16.0sp color=#FFBA1A1A"))
        assertTrue(screen, screen.contains("Draw \"arc #B3BA1A1A sweep=50.0"))
    }

    @Test
    fun axisLimitInvertAndZeroArePersistedAndChangeTheWheelAngle() {
        // Set zero is disabled until a board is connected.
        assertTrue(screen, screen.contains("Button \"Set zero\" variant=Filled enabled=false"))
        connect()
        tilt(20.0)
        // The tilt is in pitch only, so choosing X gives a wheel angle of 0.0° and choosing Y
        // gives 20.0° again. Axis 0 is therefore X and axis 1 is Y.
        activity.host.perform("X · Roll", "choose")
        live { settings.axis == 0 && wheel() == "0.0°" }
        activity.host.perform("Y · Pitch", "choose")
        live { settings.axis == 1 && wheel() == "20.0°" }
        // A limit of 40.7 is stored as 41, and 90 is stored as 60.
        activity.host.perform("Limit", "set", 40.7f)
        live { settings.limitDeg == 41 && screen.contains("Text \"41°\"") }
        activity.host.perform("Limit", "set", 90f)
        live { settings.limitDeg == 60 }
        // Invert flips the sign of the wheel angle, and toggling it again restores it.
        activity.host.perform("Invert", "toggle")
        live { settings.invert && wheel() == "-20.0°" }
        activity.host.perform("Invert", "toggle")
        live { !settings.invert && wheel() == "20.0°" }
        activity.host.click("Set zero")
        // After Set zero, both 0.0° and -0.0° are accepted.
        live { wheel().removePrefix("-") == "0.0°" }
        activity.host.click("Clear zero")
        live { wheel() == "20.0°" }
    }

    @Test
    fun withNoBoardTheBannerLeadsToTheDevicePage() {
        // With no board connected the page shows a banner; its Connect button switches to the
        // Device page, and the banner is gone once a board is connected.
        assertTrue(screen, screen.contains("Text \"No board connected.\""))
        activity.host.click("Connect")
        Loopers.settle()
        assertTrue(screen, screen.contains("NavigationItem \"Device\" selected=true"))
        assertTrue(screen, screen.contains("Button \"Scan\""))
        connect()
        activity.host.click("Wheelie")
        Loopers.settle()
        assertFalse(screen, screen.contains("No board connected."))
    }
}
