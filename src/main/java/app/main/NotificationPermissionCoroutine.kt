/*
 * Reads the notifications setting once and saves it; if it is on, this enables the updater and
 * asks for notification permission where needed.
 */
package app.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.common.StringResources
import io.celox.zt3wheelie.MainActivity
import kotlinx.coroutines.flow.first

class NotificationPermissionCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val enabled = run {
            val app = activity.lormelixApp
            // first() takes the current settings value and then stops collecting.
            app.settings.flow.first().notifications
        }
        StringResources.saveNotificationSetting(activity, enabled)
        // The setting is saved even when it is off; in that case the updater flag is left as it
        // was.
        if (!enabled) return

        activity.lormelixApp.updater.enabled = true
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.installerLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
