/*
 * Persists the level number in the DataStore settings, requiring the context to be a LormelixApp.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

internal suspend fun LiveViewModel.setLevelAction(i: Int) {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.level(i))
}
