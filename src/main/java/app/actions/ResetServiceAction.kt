/*
 * Clears the saved device address and name by writing nulls into the app's DataStore settings.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

internal suspend fun LiveViewModel.resetServiceAction() {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.device(null, null))
}
