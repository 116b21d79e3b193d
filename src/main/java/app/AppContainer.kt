/*
 * Maps context.dataStore's data through SettingsEdits.read into AboutInfo values, once per stored
 * change; settings, source and flow all hand out that one flow object, so every reader gets the
 * same mapping.
 */
package app

import android.content.Context
import app.prefs.AboutInfo
import app.result.SettingsEdits
import app.result.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings: one flow of the stored values, read under the names its users give it. */
class AppContainer(@JvmField val context: Context) {
    /** Emits the stored settings, and again after every change. */
    @JvmField
    val settings: Flow<AboutInfo> = context.dataStore.data.map(SettingsEdits::read)

    val source: Flow<AboutInfo> get() = settings

    val flow: Flow<AboutInfo> get() = settings
}
