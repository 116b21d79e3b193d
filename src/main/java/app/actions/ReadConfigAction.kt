package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp

/**
 * Writes the calibrator's current calibration into the settings store.
 */
private suspend fun LiveViewModel.readConfigAction() {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.calibration(tracker.calibrator.calibration))
}
