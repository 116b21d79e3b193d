/*
 * Tests the Updater and the update worker against a local UpdateServer: which release a check
 * finds, when a notification is posted, that a verified download opens one install session, that
 * missing install permission makes the download wait, and that a bad checksum or a failed
 * connection ends in Failed. Tests set updater.state directly to start from a chosen point and
 * poll with Loopers.until, because downloads and checks finish on other threads.
 */
package app.update

import android.app.Notification
import android.app.NotificationManager
import app.common.StringResources
import io.celox.zt3wheelie.LormelixApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.UpdateServer
import testing.Loopers
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    private val app = RuntimeEnvironment.getApplication() as LormelixApp
    private val updater = app.updater
    private val folder = Files.createTempDirectory("releases").toFile()
    private val server = UpdateServer(folder)
    private val installer = app.packageManager.packageInstaller

    @After
    fun tearDown() = server.close()

    private fun publish(version: String): File =
        File(folder, "zt3-wheelie-v$version.apk").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }

    /**
     * Always describes version 0.6.0. By default the URL is on the local server and the hash is
     * the file's real one.
     */
    private fun released(apk: File, sha256: String = sha256(apk), url: String = server.address() + "files/" + apk.name) =
        Release("0.6.0", apk.name, url, apk.length(), sha256)

    /**
     * The file's SHA-256 as lower-case hex, the form ReleaseParserTest shows releases hold.
     */
    private fun sha256(file: File) = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    private fun allowInstalls(allowed: Boolean) = shadowOf(app.packageManager).setCanRequestPackageInstalls(allowed)

    private fun download(release: Release) {
        updater.state.value = Available(release)
        updater.download()
        // Since && binds tighter than ||, the wait ends when the state has moved past Downloading
        // and Downloaded, or as soon as an install session exists.
        Loopers.until { updater.state.value !is Downloading && updater.state.value != Downloaded.INSTANCE || installer.allSessions.isNotEmpty() }
    }

    @Test
    fun aNewerReleaseAtTheConfiguredAddressIsAvailable() {
        server.publicBase = "https://updates.example/files/"
        app.updateWorker.releasesUrl = server.descriptionUrl()
        // Only 0.5.0 is published, the version the app reports, so the check leaves the state
        // null.
        publish("0.5.0")
        runBlocking { app.updateWorker.checkForUpdate() }
        assertNull(updater.state.value)
        // The 0.5.0 file is deleted, leaving 0.6.0 the only file served.
        val apk = publish("0.6.0").also { File(folder, "zt3-wheelie-v0.5.0.apk").delete() }
        runBlocking { app.updateWorker.checkForUpdate() }
        assertEquals(Available(released(apk, url = "https://updates.example/files/" + apk.name)), updater.state.value)
    }

    @Test
    fun aNewerReleaseIsToldOfOnlyWhileTheUpdaterIsEnabled() {
        server.publicBase = "https://updates.example/files/"
        app.updateWorker.releasesUrl = server.descriptionUrl()
        publish("0.6.0")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        runBlocking { app.updateWorker.checkForUpdate() }
        // While the updater is disabled, a check that finds a release posts no notification; once
        // it is enabled, exactly one notification names the version.
        assertTrue(notifications.allNotifications.isEmpty())
        updater.enabled = true
        runBlocking { app.updateWorker.checkForUpdate() }
        val extras = notifications.allNotifications.single().extras
        assertEquals("ZT3 Wheelie", extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Version 0.6.0 is ready to download.", extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aVerifiedDownloadIsInstalled() {
        allowInstalls(true)
        download(released(publish("0.6.0")))
        assertEquals(1, installer.allSessions.size)
        // The downloaded file is kept in downloadDir under the asset's name.
        assertEquals(File(updater.downloadDir, "zt3-wheelie-v0.6.0.apk"), updater.downloadedFile)
    }

    @Test
    fun withoutInstallPermissionTheDownloadWaitsForIt() {
        allowInstalls(false)
        download(released(publish("0.6.0")))
        // The download stops in PermissionRequired and opens no session.
        assertEquals(PermissionRequired.INSTANCE, updater.state.value)
        assertTrue(installer.allSessions.isEmpty())
        allowInstalls(true)
        // installDownloaded moves the state to Downloaded at once, and the session appears later.
        // The second call, after the sleep and settle, must not open another session.
        updater.installDownloaded()
        assertEquals(Downloaded.INSTANCE, updater.state.value)
        Loopers.until { installer.allSessions.isNotEmpty() }
        updater.installDownloaded()
        Thread.sleep(300)
        Loopers.settle()
        assertEquals(1, installer.allSessions.size)
    }

    @Test
    fun aWrongChecksumOrAnUnreachableServerFails() {
        allowInstalls(true)
        download(released(publish("0.6.0"), sha256 = "0".repeat(64)))
        // A checksum mismatch ends in CHECKSUM and deletes the downloaded file.
        assertEquals(Failed(FailureReason.CHECKSUM), updater.state.value)
        assertFalse(File(updater.downloadDir, "zt3-wheelie-v0.6.0.apk").exists())
        // Port 1 on the loopback address is expected to refuse the connection, which must end in
        // NETWORK with no install session.
        download(released(File(folder, "zt3-wheelie-v0.6.0.apk"), url = "http://127.0.0.1:1/files/zt3-wheelie-v0.6.0.apk"))
        assertEquals(Failed(FailureReason.NETWORK), updater.state.value)
        assertTrue(installer.allSessions.isEmpty())
    }

    @Test
    fun theNotificationSettingStoresTheFlagAndStartsOrStopsTheCheck() {
        app.updateWorker.releasesUrl = server.descriptionUrl()
        // Saving the setting as true stores the flag and starts checking, which the first request
        // confirms.
        runBlocking { StringResources.saveNotificationSetting(app, true) }
        assertTrue(runBlocking { app.settings.flow.first().notifications })
        Loopers.until { server.descriptionRequests.get() == 1 }
        // The answer is read on another thread before the day's wait starts: move on an hour at a time.
        Loopers.until { Loopers.advance(60 * 60 * 1000L); server.descriptionRequests.get() == 2 }
        runBlocking { StringResources.saveNotificationSetting(app, false) }
        assertFalse(runBlocking { app.settings.flow.first().notifications })
        // After switching it off, two days pass and the count stays at 2. The sleep lets any
        // request made off the main thread arrive before the count is read.
        Loopers.advance(2 * 24 * 60 * 60 * 1000L)
        Thread.sleep(100)
        assertEquals(2, server.descriptionRequests.get())
    }
}
