/*
 * Stores the given payload holder in the DataStore settings; throws ClassCastException unless the
 * context is a LormelixApp.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.effects.PayloadHolder
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

internal suspend fun LiveViewModel.sendPayloadAction(h: PayloadHolder) {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.payload(h))
}
