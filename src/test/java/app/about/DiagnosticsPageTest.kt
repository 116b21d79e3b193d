/*
 * Drives the app's Diagnostics page under Robolectric against a simulated nearby board, reading
 * the rendered node tree as text. Each test starts on that page and connects when it needs live
 * data. It then feeds the board lines or motions and advances the loopers until the screen shows
 * the expected text. It also checks which commands the board received.
 */
package app.about

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BoardNearby
import testing.Loopers

@RunWith(RobolectricTestRunner::class)
class DiagnosticsPageTest {
    private val phone = BoardNearby()
    private val board = phone.board
    private val activity = phone.activity
    /**
     * A getter, so every read returns the screen as rendered now, not when the test started.
     */
    private val screen get() = phone.screen

    /**
     * Settling before and after the click starts every test on the Diagnostics page with pending
     * work done.
     */
    init {
        Loopers.settle()
        activity.host.click("Diagnostics")
        Loopers.settle()
    }

    /**
     * The Status button is disabled before connecting and enabled once connected, so its enabled
     * form marks the connection as ready.
     */
    private fun connect() = phone.connect { screen.contains("Button \"Status\" variant=Filled enabled=true") }

    private fun live(condition: () -> Boolean) = phone.live(condition)

    /** The node lines of the canvas described [description]. */
    private fun canvas(description: String) = screen.substringAfter("Canvas description=$description\n").substringBefore("\n            Row")

    /** The value shown beside [label]. */
    private fun value(label: String) = Regex("Text \"$label\"[^\\n]*\\n\\s*Text \"([^\"]*)\"").find(screen)!!.groupValues[1]

    @Test
    fun gForcesShowTotalDynamicAndPeakWarnAtTheSensorsEdgeAndTrailEachSample() {
        connect()
        board.hold(10)
        // Waits for a 1.00 g total, the pull of gravity on a level board.
        live { Regex("Text \"1\\.00 g\"[^\\n]*\\n\\s*Text \"Total\"").containsMatchIn(screen) }
        val dots = { canvas("G-force trail").lines().count { it.contains("Draw \"circle") && it.endsWith(" fill\"") } }
        // The trail grows as samples arrive and stops at 51 filled dots, as the next wait shows.
        assertTrue(dots() in 2..51)
        board.hold(60)
        live { dots() == 51 }
        assertFalse(screen, screen.contains("The sensor is at the edge of its range."))
        // 3.97 g is near the edge of the sensor's range. The peak is the vector's total, √(3.97² +
        // 1²) ≈ 4.09 g, hence the 4.0x g pattern.
        board.sendLine("ACC x=3.9700 y=0.0000 z=1.0000 g | GYRO x=0.00 y=0.00 z=0.00 dps | ROLL=0.0° PITCH=0.0°")
        Loopers.until { Loopers.advance(60); screen.contains("Text \"The sensor is at the edge of its range.\"") }
        assertTrue(screen, Regex("Text \"4\\.0\\d g\"[^\\n]*\\n\\s*Text \"Peak\"").containsMatchIn(screen))
        // The page's Calibrate gyro button sends the calibrate command.
        activity.host.click("Calibrate gyro")
        live { board.commands.contains("calibrate") }
    }

    @Test
    fun theHistoryChartsWheelAndRollOverTheLastTenSecondsWithItsScale() {
        connect()
        val chart = { canvas("Wheel angle and roll over the last 10 s") }
        // #FF0097A7 is the accent used for the second series, #FF9A4A00 is the light scheme's
        // primary, and #FF52443A is its onSurfaceVariant for the scale labels. The scale starts at
        // ±30° and widens to ±45° once the wheel reaches 40°.
        live { chart().contains("Draw \"path #FF0097A7") }
        assertTrue(chart(), chart().contains("Draw \"text #FF52443A \"+30°\"") && chart().contains("\"-30°\""))
        board.tiltTo(40.0, 25)
        live { chart().contains("\"+45°\"") }
        assertTrue(chart(), chart().contains("Draw \"path #FF9A4A00") && chart().contains("Draw \"path #FF0097A7"))
        // The wheel series ends 40° up on a ±45° scale whose centre is 55 px down: 55 - 40/45 × 51.
        assertTrue(chart(), Regex("path #FF9A4A00 .* 3\\d\\d\\.\\d,([0-9]|1[01])\\.\\d\\) n=").containsMatchIn(chart()))
        // Ten seconds later only the points since are left.
        repeat(12) { Loopers.advance(1_000) }
        board.hold(3)
        Loopers.until { Loopers.advance(60); chart().contains("Draw \"path") && !chart().contains(" n=") }
    }

    @Test
    fun rawValuesShowTheSamplesRatesBadAndDroppedLines() {
        assertEquals("0", value("Bad lines"))
        assertEquals("–", value("Measured rate"))
        connect()
        board.tiltTo(30.0, 10)
        // x = 9 g is outside the sensor's range, so this line is counted as bad rather than shown.
        board.sendLine("ACC x=9.0000 y=0.0000 z=1.0000 g | GYRO x=0.00 y=0.00 z=0.00 dps | ROLL=0.0° PITCH=0.0°")
        live { value("Bad lines") == "1" && value("Measured rate") == "50 Hz" && value("Dropped lines") == "0" }
        // -0.500 and 0.866 are −sin 30° and cos 30°, the values the 30° tilt produces.
        live { screen.contains("Text \"-0.500\"") && screen.contains("Text \"0.866\"") }
        repeat(3) { live { true } }
        Loopers.advance(1_000)
        // After advancing a second, the lines-per-second counter shows a non-zero rate.
        live { Regex("Text \"[1-9]\\d* /s\"").containsMatchIn(screen) }
    }

    @Test
    fun theCommandsSendCalibrateAndStatusOnlyWhileConnected() {
        // Both commands are disabled before a board is connected.
        assertTrue(screen, screen.contains("Button \"Calibrate\" variant=Filled enabled=false"))
        assertTrue(screen, screen.contains("Button \"Status\" variant=Filled enabled=false"))
        connect()
        activity.host.click("Calibrate")
        activity.host.click("Status")
        live { board.commands.containsAll(listOf("calibrate", "status")) }
        // The calibrating text and then the completion text follow the board's replies, the second
        // after two seconds.
        live { screen.contains("Text \"Calibrating gyro, keep still\"") }
        Loopers.advance(2_000)
        live { screen.contains("Text \"Calibration complete\"") }
    }

    @Test
    fun theRawLinesShowTheBoardsLastLinesAndTheNoDataTextBeforeAny() {
        // Before any line arrives, the raw-lines list shows the no-data text, which the first line
        // replaces.
        assertTrue(screen, screen.contains("Text \"No data yet.\""))
        connect()
        board.sendLine("Hello from the board")
        live { screen.contains("Text \"Hello from the board\"") }
        assertFalse(screen, screen.contains("No data yet."))
    }
}
