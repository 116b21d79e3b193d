/*
 * Writes the alternate flag into the DataStore settings; the context must be a LormelixApp.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

internal suspend fun LiveViewModel.setAltFlagAction(b: Boolean) {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.altFlag(b))
}
