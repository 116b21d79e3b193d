// The start command (see the README): runs the app in Robolectric, the Android host here, and does
// the host's part and no more. The stand-in board is in range (it advertises by itself and, once
// connected, streams a simulated wheelie); the stand-in update server runs on 127.0.0.1 and the
// release host's https addresses reach it; the user allows every permission request, confirms
// pairing, and on the install-permission screen allows installs from the app and goes back to it.
// It prints the screen after start and after each action given, then a line for each activity
// the app started, each install session it opened and each notification it posted:
//   LABEL             click the node with that text or description
//   toggle LABEL      flip a switch          set LABEL=VALUE   move a slider
//   choose LABEL      pick a segment         tap LABEL         tap a canvas
//   drag LABEL=DX,DY  drag on a canvas       wait SECONDS      let simulated time pass
// A label that no node has ends the run with a failure.
package start

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.provider.Settings
import testing.bluetooth
import app.ble.ConnectionPhase
import board.ImuBoard
import io.celox.zt3wheelie.LormelixApp
import io.celox.zt3wheelie.MainActivity
import io.celox.zt3wheelie.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.UpdateServer
import testing.Loopers
import testing.PERMISSION_REQUEST
import testing.answerPermissionRequest
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.UnknownHostException
import java.nio.file.Files
import kotlin.system.exitProcess

/**
 * The wait action turns seconds into steps of this length: "wait 2.5s" gives 2.5 × 1000 / 20 = 125
 * steps, and "wait 0.01" gives 0 because toInt truncates.
 */
private const val STEP_MS = 20L

@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val app = RuntimeEnvironment.getApplication() as LormelixApp
    private lateinit var controller: ActivityController<MainActivity>
    /** What the app opened outside itself since the screen was last shown. */
    private val opened = mutableListOf<String>()
    /**
     * How many install sessions and notifications show has already printed, so each screen lists
     * only the ones that came after.
     */
    private var sessionsShown = 0
    private var notificationsShown = 0

    @Test
    fun run() {
        val releases = Files.createTempDirectory("releases").toFile()
        // A 1024-byte release file whose bytes count from 0 to 255 four times over, since toByte
        // keeps only the low eight bits.
        File(releases, "zt3-wheelie-v0.6.0.apk").writeBytes(ByteArray(1024) { it.toByte() })
        val server = UpdateServer(releases)
        // The app trusts downloads from its release host only: the description names that host.
        server.publicBase = "https://updates.example/files/"
        // Must come before anything opens an https URL; the JVM accepts a stream handler factory
        // only once, so a second call would throw.
        routeReleaseHost(server)
        app.bluetooth(true)
        val board = ImuBoard(app, "C0:FF:EE:00:00:01", "ZT3-Lormelix-0001", -62)
        board.streams = true
        board.startAdvertising()
        // setup() takes the activity through create, start and resume before the first settle.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The first start asks for the notification permission once the settings are read.
        repeat(200) { if (shadowOf(activity).lastRequestedPermission == null) settle(activity, board) }
        // One more round, so the answered request takes effect before the first screen is printed.
        settle(activity, board)
        show(activity, "start")
        try {
            // Run other than through main, the property is null and this throws; empty lines are
            // dropped.
            for (action in System.getProperty(ACTIONS).split('\n').filter { it.isNotEmpty() }) {
                act(activity, board, action)
                show(activity, action)
            }
        } finally {
            server.close()
        }
    }

    private fun act(activity: MainActivity, board: ImuBoard, action: String) {
        // Without a space, both halves are the whole action: "Connect" gives verb and rest
        // "Connect", while "set Limit=30" gives verb "set" and rest "Limit=30".
        val verb = action.substringBefore(' ')
        val rest = action.substringAfter(' ')
        if (verb == "wait") {
            val steps = (rest.removeSuffix("s").trim().toDouble() * 1000 / STEP_MS).toInt()
            repeat(steps) {
                Loopers.advance(STEP_MS)
                settle(activity, board)
            }
            return
        }
        // Any other first word means a click on the whole action, so a label with spaces, such as
        // "Check for updates", is clicked as written.
        val (name, argument) = when (verb) {
            "toggle", "choose", "tap" -> verb to null
            "set" -> verb to rest.substringAfter('=').toFloat()
            "drag" -> verb to rest.substringAfter('=').split(',').map { it.toFloat() }
            else -> "click" to null
        }
        val label = if (name == "click") action else rest.substringBefore('=')
        // The label is checked first, so a missing node ends the run with this message, which main
        // prints before exiting with 1.
        if (activity.host.tree.find(label, name) == null) throw AssertionError("no node \"$label\" to $name on the screen")
        activity.host.perform(label, name, argument)
        settle(activity, board)
    }

    /** Runs what is due, as the user answers permission requests and the pairing dialog. */
    private fun settle(activity: MainActivity, board: ImuBoard) {
        // Three rounds, because answering one request or dialog can queue work that raises the
        // next.
        repeat(3) {
            Loopers.settle()
            activity.answerPermissionRequest(allow = true)
            answerStartedActivities()
            // Pairs only while the link waits in Pairing and the board is not yet bonded, so each
            // pairing is confirmed only once.
            if (app.ble.state.value.phase == ConnectionPhase.Pairing && board.device.bondState != BluetoothDevice.BOND_BONDED) board.pair(true)
            // Gives work on other threads 5 ms of real time between rounds.
            Thread.sleep(5)
        }
        Loopers.settle()
    }

    /** The network: requests to the release host's https addresses reach the stand-in server. */
    private fun routeReleaseHost(server: UpdateServer) {
        val releaseHost = URL(app.getString(R.string.update_url)).host
        val local = URL(server.address())
        // Non-https protocols get null, so the JVM keeps its own handlers for them; https to any
        // other host fails with an UnknownHostException.
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                // url.file keeps the path and query, so only the scheme, host and port change to
                // the server's.
                override fun openConnection(url: URL): URLConnection =
                    if (url.host == releaseHost) URL("http", local.host, local.port, url.file).openConnection()
                    else throw UnknownHostException(url.host)
            }
        }
    }

    /** Notes each activity the app started; on the install-permission screen the user allows and goes back. */
    private fun answerStartedActivities() {
        while (true) {
            // Pops Robolectric's queue of started activities; the loop ends once the queue is
            // empty and this returns null.
            val intent = shadowOf(app).nextStartedActivity ?: return
            // Permission requests are answered by answerPermissionRequest.
            if (intent.action == PERMISSION_REQUEST) continue
            opened += "-- opened ${intent.action} ${intent.data}"
            if (intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
                // Grants the install permission, then pauses and resumes the activity, as the
                // user's return to the app would.
                shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
                controller.pause().resume()
            }
        }
    }

    private fun show(activity: MainActivity, title: String) {
        println("== $title")
        print(activity.host.dump())
        opened.forEach(::println)
        opened.clear()
        val sessions = app.packageManager.packageInstaller.allSessions
        // Only sessions past the count already printed are new; the same holds for the
        // notifications below.
        sessions.drop(sessionsShown).forEach { println("-- install session ${it.sessionId} opened with the platform installer") }
        sessionsShown = sessions.size
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        notifications.drop(notificationsShown).forEach {
            println("-- notification \"${it.extras.getString(Notification.EXTRA_TITLE)}\": ${it.extras.getString(Notification.EXTRA_TEXT)}")
        }
        notificationsShown = notifications.size
    }

    companion object {
        // Robolectric loads the class again in its own class loader: the actions reach it as a property.
        private const val ACTIONS = "start.actions"

        /** The actions, one an argument, or all in one argument separated by ';'. */
        @JvmStatic
        fun main(args: Array<String>) {
            // "a; b" and "c" become the lines a, b and c; run splits them again and drops the
            // empty ones.
            System.setProperty(ACTIONS, args.flatMap { it.split(';') }.map { it.trim() }.joinToString("\n"))
            // Failures, such as the AssertionError for a missing label, come back in the result
            // rather than as thrown exceptions.
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { System.err.println(it.exception.message ?: it.exception.toString()) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
