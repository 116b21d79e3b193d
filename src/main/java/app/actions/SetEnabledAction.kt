package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

/**
 * Writes the enabled setting; the cast fails unless the context is LormelixApp.
 */
internal suspend fun LiveViewModel.setEnabledAction(b: Boolean) {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.enabled(b))
}
