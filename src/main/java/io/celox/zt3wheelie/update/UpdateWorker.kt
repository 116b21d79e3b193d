package io.celox.zt3wheelie.update

import app.update.Available
import app.update.ReleaseParser
import io.celox.zt3wheelie.LormelixApp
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
    private var periodic: Job? = null

    /** Publishes Available when the described release is newer than the installed version. */
    suspend fun checkForUpdate() {
        val json = withContext(Dispatchers.IO) { runCatching { URL(releasesUrl).readText() }.getOrNull() } ?: return
        val release = ReleaseParser.parseRelease(json) ?: return
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: return
        if (isNewer(release.version, installed)) app.updater.state.value = Available(release)
    }

    /** Looks for a newer release now, once. */
    fun checkNow() {
        scope.launch { checkForUpdate() }
    }

    /** Starts (true) or stops the periodic check. */
    fun schedule(on: Boolean) {
        periodic?.cancel()
        periodic = if (!on) null else scope.launch {
            while (true) {
                checkForUpdate()
                delay(24 * 60 * 60 * 1000L)
            }
        }
    }

    private fun isNewer(version: String, installed: String): Boolean {
        val candidate = version.split('.').map { it.toIntOrNull() ?: 0 }
        val current = installed.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(candidate.size, current.size)) {
            val difference = candidate.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }
}
