package app.prefs

import app.effects.ThemeMode
import lormelix.imu.LormelixSettings

/** The stored settings: the angle settings, the look, update checks and the remembered board. */
data class AboutInfo(
    @JvmField val settings: LormelixSettings,
    @JvmField val themeMode: ThemeMode,
    @JvmField val dynamicColor: Boolean,
    @JvmField val autoUpdate: Boolean,
    @JvmField val deviceAddress: String?,
    @JvmField val deviceName: String?,
) {
    /** Update checks notify when a release is found, so the setting is also the notification one. */
    val notifications: Boolean get() = autoUpdate
}
