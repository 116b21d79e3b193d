/*
 * Runs app updates as a state machine published in state. download accepts only an Available
 * state, switches to Downloading and launches InstallApkCoroutine on an IO scope.
 * installDownloaded resumes from PermissionRequired once the app may request installs, switches to
 * Downloaded and launches InstallFileCoroutine. install streams a file into a PackageInstaller
 * session and commits it with a PendingIntent, whose status broadcast reaches the receiver
 * registered in init. That receiver opens the installer's confirmation screen when the user must
 * act, and sets Failed for any other non-success status; errors while writing or committing the
 * session set Failed as well.
 */
package app.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import app.flow.StateFlowImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Downloads, verifies and installs app updates, publishing each step to [state]. */
class Updater(@JvmField val context: Context) {
    /**
     * Lives under the cache directory, which the system may clear.
     */
    @JvmField val downloadDir = File(context.cacheDir, "updates")

    /**
     * Starts at null; download and installDownloaded read it as their gate before doing anything.
     */
    @JvmField val state = StateFlowImpl<UpdateState?>(null)

    /** The verified file of the last download. */
    @JvmField var downloadedFile: File? = null

    /** Whether the user wants to hear of updates. */
    var enabled = false

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later downloads can
     * still be launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A broadcast without a status extra counts as success and changes nothing.
                when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)) {
                    PackageInstaller.STATUS_SUCCESS -> Unit
                    // The installer asks the user to confirm: show its dialog.
                    PackageInstaller.STATUS_PENDING_USER_ACTION -> context.startActivity(
                        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    else -> state.value = Failed(FailureReason.INSTALL)
                }
            }
        }
        // Matches only broadcasts with the action that install puts in its PendingIntent.
        val filter = IntentFilter(INSTALL_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps are not delivered to it.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** Downloads, verifies and installs the available release. */
    fun download() {
        // Acts only from Available, so a repeated call during a download returns here without
        // starting a second one.
        val available = state.value as? Available ?: return
        state.value = Downloading()
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = InstallApkCoroutine(this, available.release, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Installs the downloaded file once the user has allowed installs from this app. */
    fun installDownloaded() {
        val file = downloadedFile ?: return
        // MainActivity calls this on every resume, so it returns quietly unless the file waits for
        // permission and the permission is now granted.
        if (state.value != PermissionRequired.INSTANCE || !context.packageManager.canRequestPackageInstalls()) return
        // Leaving PermissionRequired first means another resume before the install finishes does
        // not open a second session.
        state.value = Downloaded.INSTANCE
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = InstallFileCoroutine(this, file, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        private const val INSTALL_STATUS = "io.celox.zt3wheelie.INSTALL_STATUS"

        /** Hands the file to the platform installer in one install session. */
        @JvmStatic
        fun install(updater: Updater, file: File) {
            val context = updater.context
            // Any installer or IO error becomes Failed(INSTALL) instead of escaping into the IO
            // coroutine.
            runCatching {
                val installer = context.packageManager.packageInstaller
                val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
                installer.openSession(id).use { session ->
                    session.openWrite(file.name, 0, file.length()).use { out -> file.inputStream().use { it.copyTo(out) } }
                    val status = Intent(INSTALL_STATUS).setPackage(context.packageName)
                    // The session id is the request code, so each session gets its own
                    // PendingIntent; it is mutable so the installer can add the status extras.
                    session.commit(PendingIntent.getBroadcast(context, id, status, PendingIntent.FLAG_MUTABLE).intentSender)
                }
            }.onFailure { updater.state.value = Failed(FailureReason.INSTALL) }
        }
    }
}
