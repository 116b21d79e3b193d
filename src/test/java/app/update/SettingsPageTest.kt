/*
 * Tests the Settings page of a real MainActivity: the theme and dynamic-colour choices, the
 * automatic check and Check now against a local UpdateServer, a download ending in the
 * install-permission request or an install session, a failed download, the About card links and
 * the licences dialog. The server serves releases from a temporary folder. Every test starts on
 * the Settings page because init opens it after the first settle.
 */
package app.update

import android.content.Intent
import app.effects.ThemeMode
import io.celox.zt3wheelie.LormelixApp
import io.celox.zt3wheelie.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.UpdateServer
import testing.Loopers
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val app = RuntimeEnvironment.getApplication() as LormelixApp
    private val folder = Files.createTempDirectory("releases").toFile()
    /**
     * The update worker's releasesUrl is set while the fields are initialised, before the activity
     * on the next line is built and starts its first check.
     */
    private val server = UpdateServer(folder).also { app.updateWorker.releasesUrl = it.descriptionUrl() }
    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so every read dumps the current UI.
     */
    private val screen get() = activity.host.dump()
    private val settings get() = activity.viewModel.settingsFlow.value

    init {
        Loopers.settle()
        activity.host.click("Settings")
        Loopers.settle()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Writes a 4096-byte file named for version 0.6.0 into the served folder; calling it again
     * overwrites the file with the same bytes.
     */
    private fun publish(): File = File(folder, "zt3-wheelie-v0.6.0.apk").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }

    /**
     * By default the hash is the file's real SHA-256 as lower-case hex, so the download verifies;
     * a test passes another hash to make it fail.
     */
    private fun offer(apk: File, sha256: String = MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }) {
        // Sets the updater's state straight to Available, with a URL on the local server, instead
        // of running a check, then waits for the page to show the offer.
        app.updater.state.value = Available(Release("0.6.0", apk.name, server.address() + "files/" + apk.name, apk.length(), sha256))
        Loopers.until { screen.contains("Text \"Version 0.6.0 is ready to download.\"") }
    }

    @Test
    fun theThemeChoiceAndDynamicColourPersistAndTheThemeFollows() {
        // System is the selected theme at first.
        assertTrue(screen, screen.contains("Segment selected=true\n") && screen.contains("Text \"System\""))
        activity.host.perform("Dark", "choose")
        // Choosing Dark is stored in the settings and changes the surface colour.
        Loopers.until { settings.themeMode == ThemeMode.DARK && screen.contains("Surface color=#FF1A120C") }
        assertTrue(screen, Regex("Segment selected=true\\n\\s*Text \"Dark\"").containsMatchIn(screen))
        activity.host.perform("Dynamic colour", "toggle")
        Loopers.until { settings.dynamicColor && screen.contains("Switch checked=true") }
    }

    @Test
    fun autoUpdateAndCheckNowFindTheServersReleaseAndADownloadEndsInTheInstallOrItsPermission() {
        // The check that starts with the app asks once; switched off, a day brings no other.
        Loopers.until { server.descriptionRequests.get() == 1 }
        activity.host.perform("Check for updates automatically", "toggle")
        Loopers.until { !settings.autoUpdate }
        Loopers.settle()
        // With automatic checks off, 25 hours pass and the request count stays at 1, so no further
        // automatic check runs.
        Loopers.advance(25 * 60 * 60 * 1000L)
        assertEquals(1, server.descriptionRequests.get())
        activity.host.perform("Check for updates automatically", "toggle")
        // Switching the setting back on sends a second request straight away.
        Loopers.until { settings.autoUpdate && server.descriptionRequests.get() == 2 }
        // The served file URLs are now under the host that ReleaseParserTest shows the parser
        // accepts, so Check now, the third request, produces an offer.
        server.publicBase = "https://updates.example/files/"
        publish()
        activity.host.click("Check now")
        Loopers.until { screen.contains("Text \"Version 0.6.0 is ready to download.\"") }
        assertEquals(3, server.descriptionRequests.get())

        // offer replaces that release with one at the local server's own address, so the download
        // can reach it.
        offer(publish())
        // Without install permission the page asks for it, and Allow opens the system screen for
        // managing unknown app sources.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        activity.host.click("Download and install")
        Loopers.until { screen.contains("Text \"Allow this app to install updates to finish.\"") }
        activity.host.click("Allow")
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).nextStartedActivity.action)

        offer(publish())
        // With permission granted, the download creates a package installer session and the page
        // shows Installing.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        activity.host.click("Download and install")
        Loopers.until { app.packageManager.packageInstaller.allSessions.isNotEmpty() }
        Loopers.until { screen.contains("Text \"Installing…\"") }
    }

    @Test
    fun aFailedDownloadShowsItsReasonAndOffersToTryAgain() {
        // A hash that cannot match the file makes the download report damage.
        offer(publish(), sha256 = "0".repeat(64))
        activity.host.click("Download and install")
        Loopers.until { screen.contains("Text \"The download was damaged.\"") }
        server.publicBase = "https://updates.example/files/"
        // Try again brings the offer back.
        activity.host.click("Try again")
        Loopers.until { screen.contains("Text \"Version 0.6.0 is ready to download.\"") }
    }

    @Test
    fun theAboutCardShowsTheIconNameAndVersionAndItsChipsOpenTheirAddresses() {
        // The About card draws the 48x48 icon and shows the app name, version and build.
        assertTrue(screen, screen.contains("Draw \"image ImageBitmap(48x48) into 48x48\""))
        assertTrue(screen, screen.contains("Text \"ZT3 Wheelie\"") && screen.contains("Text \"Version 0.5.0 (500) · baed774\""))
        mapOf(
            "Website" to "https://app.vendor.example",
            "vendor.example" to "https://vendor.example",
            "Imprint" to "https://vendor.example/impressum/",
            "Privacy" to "https://vendor.example/datenschutz/",
        ).forEach { (chip, address) ->
            activity.host.click(chip)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(address, opened.dataString)
        }
    }

    @Test
    fun theLicencesChipOpensTheDialogThatCloseDismisses() {
        assertFalse(screen.contains("Dialog"))
        activity.host.click("Open-source licences")
        Loopers.settle()
        // Only the text after the Dialog node is searched, so matches elsewhere on the page cannot
        // pass the check.
        val dialog = screen.substringAfter("Dialog")
        assertTrue(screen, dialog.contains("Text \"Open-source licences\"") && dialog.contains("Text \"This app uses these libraries:\""))
        assertTrue(dialog, dialog.contains("Text \"Kotlin Standard Library, kotlinx.coroutines\"") && dialog.contains("Text \"Apache License 2.0\""))
        activity.host.click("Close")
        Loopers.settle()
        assertFalse(screen, screen.contains("Dialog"))
    }
}
