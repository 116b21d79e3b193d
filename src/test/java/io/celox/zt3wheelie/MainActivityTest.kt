/*
 * Starts the main activity under Robolectric and checks its screen through the host's text dump.
 * It covers the start page and navigation, the slide direction of page changes, the colours for
 * each theme setting and the notification permission request. After any click or setting change,
 * the loopers must run again before the dump shows the result.
 */
package io.celox.zt3wheelie

import android.Manifest
import android.content.pm.PackageManager
import app.actions.setTheme
import app.effects.ThemeMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Loopers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The cast holds only when Robolectric creates the app's own application class.
     */
    private val app = (RuntimeEnvironment.getApplication() as LormelixApp).apply {
        // The periodic update check that starts with the app asks this machine, where nothing listens.
        updateWorker.releasesUrl = "http://127.0.0.1:1/releases/latest.json"
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, and settling then runs the work
     * they posted on the paused main looper.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Loopers.settle() }

    private val MainActivity.screen get() = host.dump()

    @Test
    fun theAppStartsOnTheWheeliePageWithTheNavigationToAllFour() {
        val screen = start().screen
        assertTrue(screen, screen.contains("Text \"Wheelie (axis Y)\""))
        assertTrue(screen, screen.contains("NavigationItem \"Wheelie\" selected=true"))
        listOf("Diagnostics", "Device", "Settings").forEach {
            assertTrue(screen, screen.contains("NavigationItem \"$it\" selected=false"))
        }
    }

    @Test
    fun choosingAPageShowsItWithTheTransitionForItsDirection() {
        val activity = start()
        activity.host.click("Device")
        Loopers.settle()
        assertTrue(activity.screen, activity.screen.contains("Text \"Connection\""))
        assertTrue(activity.screen, activity.screen.contains("NavigationItem \"Device\" selected=true"))
        // The move to Device brings the page in from x=100 and sends the old one out to x=-100,
        // and the move back to Diagnostics mirrors both signs.
        assertTrue(activity.screen, activity.screen.contains("transition=fadeIn+slideIn(x=100)/fadeOut+slideOut(x=-100)"))
        activity.host.click("Diagnostics")
        Loopers.settle()
        assertTrue(activity.screen, activity.screen.contains("Text \"G-forces\""))
        assertTrue(activity.screen, activity.screen.contains("transition=fadeIn+slideIn(x=-100)/fadeOut+slideOut(x=100)"))
    }

    @Test
    fun theThemeFollowsTheThemeSetting() {
        val activity = start()
        assertTrue(activity.screen, activity.screen.contains("Surface color=#FFFFF8F4"))
        assertTrue(activity.screen, activity.screen.contains("NavigationItem \"Wheelie\" selected=true color=#FF9A4A00"))
        activity.viewModel.setTheme(ThemeMode.DARK)
        // The theme change arrives asynchronously, so the test polls the dump instead of settling
        // once.
        Loopers.until { activity.screen.contains("Surface color=#FF1A120C") }
        assertTrue(activity.screen, activity.screen.contains("NavigationItem \"Wheelie\" selected=true color=#FFFFB784"))
        activity.viewModel.setTheme(ThemeMode.LIGHT)
        Loopers.until { activity.screen.contains("Surface color=#FFFFF8F4") }
    }

    @Test
    fun theFirstStartAsksForTheNotificationPermissionAndHearsTheAnswer() {
        val activity = start()
        // The request may come after start() returns, so the test polls for Robolectric's record
        // of it.
        Loopers.until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        assertTrue(app.updater.enabled)
        // Robolectric records the request without answering it, so the test hands the refusal to
        // the activity itself, reusing the recorded code and names. The updater, on until then,
        // must switch off.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(app.updater.enabled)
    }
}
