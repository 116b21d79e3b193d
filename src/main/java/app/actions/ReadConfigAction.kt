package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp
import lormelix.imu.Calibration

/**
 * Writes the current orientation into the settings store as the zero.
 */
internal suspend fun LiveViewModel.readConfigAction() {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.calibration(Calibration(tracker.filter.orientation)))
}
