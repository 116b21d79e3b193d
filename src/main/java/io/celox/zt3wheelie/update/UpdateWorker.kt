/*
 * Checks a release description on the web for an app version newer than the installed one, either
 * once on demand or in a daily loop. Everything runs on MainScope, with the network read moved to
 * the IO dispatcher. A newer release is published to app.updater.state as Available. While the
 * updater is enabled, it is also announced by a notification that opens MainActivity.
 */
package io.celox.zt3wheelie.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import app.update.Available
import app.update.ReleaseParser
import io.celox.zt3wheelie.LormelixApp
import io.celox.zt3wheelie.MainActivity
import io.celox.zt3wheelie.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Looks for a newer release of the app, now and then once a day while the check is on. */
class UpdateWorker(private val app: LormelixApp) {
    /** The address of the release description (a setting). */
    @JvmField var releasesUrl: String = app.getString(R.string.update_url)

    private val scope = MainScope()
    /**
     * The running daily loop, or null when the loop is off; only schedule sets it.
     */
    private var periodic: Job? = null

    /** Publishes Available when the described release is newer than the installed version, and tells of it while the updater is enabled. */
    suspend fun checkForUpdate() {
        // Any failure of the read becomes null and ends the check silently. releasesUrl is read on
        // each call, so a new value applies to the next check.
        val json = withContext(Dispatchers.IO) { runCatching { URL(releasesUrl).readText() }.getOrNull() } ?: return
        val release = ReleaseParser.parseRelease(json) ?: return
        // A package without a versionName also ends the check, since there is nothing to compare
        // against.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: return
        if (!isNewer(release.version, installed)) return
        app.updater.state.value = Available(release)
        // The state is set whether or not the updater is enabled; only the notification depends on
        // the flag.
        if (app.updater.enabled) notifyAvailable(release.version)
    }

    /** Posts the update notification on its channel; a tap opens the app. */
    private fun notifyAvailable(version: String) {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists with the same id leaves it in place, so this can
        // run before every notification.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, app.getString(R.string.update_channel), NotificationManager.IMPORTANCE_DEFAULT),
        )
        val open = PendingIntent.getActivity(app, 0, Intent(app, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(app, CHANNEL)
            .setContentTitle(app.getString(R.string.app_name))
            .setContentText(app.getString(R.string.update_available, version))
            .setSmallIcon(R.drawable.app_icon)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The id is fixed, so a later announcement replaces the earlier notification instead of
        // adding a second one.
        manager.notify(NOTIFICATION_ID, notification)
    }

    /** Looks for a newer release now, once. */
    fun checkNow() {
        // Independent of the daily loop: schedule(false) does not cancel a check started here.
        scope.launch { checkForUpdate() }
    }

    /** Starts (true) or stops the periodic check. */
    fun schedule(on: Boolean) {
        // Cancelling first keeps at most one loop running; calling schedule(true) twice restarts
        // the loop and checks again at once.
        periodic?.cancel()
        periodic = if (!on) null else scope.launch {
            while (true) {
                checkForUpdate()
                // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; delay is where a cancel stops the
                // loop.
                delay(24 * 60 * 60 * 1000L)
            }
        }
    }

    /**
     * Compares dot-separated numbers from the left, counting missing or non-numeric parts as 0. So
     * 1.10 is newer than 1.9 (10 > 9), 1.4 is not newer than 1.4.0, and 2.0.1-rc1 is not newer
     * than 2.0.1, since 1-rc1 reads as 0.
     */
    private fun isNewer(version: String, installed: String): Boolean {
        val candidate = version.split('.').map { it.toIntOrNull() ?: 0 }
        val current = installed.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(candidate.size, current.size)) {
            val difference = candidate.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }

    private companion object {
        const val CHANNEL = "updates"
        const val NOTIFICATION_ID = 1
    }
}
