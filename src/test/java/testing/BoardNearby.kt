/*
 * A fixture for tests that drive the app against the simulated board. Bluetooth is switched on
 * before the board is made and the activity is started, and connect and live move the simulated
 * clock while polling.
 */
package testing

import app.ble.FoundDevice
import board.ImuBoard
import io.celox.zt3wheelie.LormelixApp
import io.celox.zt3wheelie.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app started on a phone with Bluetooth on and the stand-in board nearby; the update check
 * that starts with it asks an address where nothing listens.
 */
class BoardNearby {
    val app = (RuntimeEnvironment.getApplication() as LormelixApp).apply {
        updateWorker.releasesUrl = "http://127.0.0.1:1/releases/latest.json"
        bluetooth(true)
    }
    val board = ImuBoard(app, "C0:FF:EE:00:00:01", "ZT3-Lormelix-0001", -60)
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val screen get() = activity.host.dump()

    /** Connects the link to the board and accepts the pairing, then waits for [ready]. */
    fun connect(ready: () -> Boolean) {
        // Builds the found device from the board's own signal, address and name, as a scan would,
        // so no scan is run.
        app.ble.connect(FoundDevice(board.rssi, board.device.address, board.name))
        Loopers.settle()
        board.pair(true)
        // Each round moves the clock 100 ms, so delayed work comes due between checks.
        Loopers.until { Loopers.advance(100); ready() }
    }

    /** Waits, while the board keeps sending, until [condition] holds. */
    fun live(condition: () -> Boolean) = Loopers.until { board.hold(2); Loopers.advance(60); condition() }
}
