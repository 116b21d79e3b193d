package app.common

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

object StringResources {
    /** Stores whether the app looks for updates (and tells of them), and starts or stops the check. */
    suspend fun saveNotificationSetting(context: Context, enabled: Boolean) {
        val app = context.applicationContext as LormelixApp
        app.dataStore.edit(SettingsEdits.enabled(enabled))
        app.updateWorker.schedule(enabled)
    }
}
