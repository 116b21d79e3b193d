/*
 * Resets the stored calibration to Calibration.NONE in the DataStore settings; the context must be
 * a LormelixApp or the cast throws.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp
import lormelix.imu.Calibration

internal suspend fun LiveViewModel.startServiceAction() {
    (config.context as LormelixApp).dataStore.edit(SettingsEdits.calibration(Calibration.NONE))
}
