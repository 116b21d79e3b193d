/*
 * Saves the chosen device's address and name into the DataStore settings; the cast throws unless
 * the context is a LormelixApp.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.ble.FoundDevice
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

internal suspend fun LiveViewModel.sendCommandAction(target: FoundDevice) {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.device(target.address, target.name))
}
