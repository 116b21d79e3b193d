/*
 * Pairs each setting with a typed preferences key. Each writer turns a new value into a suspend
 * edit on MutablePreferences, which is the shape DataStore's edit takes. read builds the whole
 * AboutInfo back from one Preferences snapshot and fills in a default for every key that was never
 * written. Writers and read must agree on the key names and types declared here: renaming a key
 * string or changing its type leaves the old value unread, so read falls back to its default.
 */
package app.result

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.effects.PayloadHolder
import app.effects.ThemeMode
import app.prefs.AboutInfo
import lormelix.imu.Calibration
import lormelix.imu.LormelixSettings
import lormelix.imu.Quaternion

/** The edits each setting makes to the store, and the settings read back from it. */
object SettingsEdits {
    /**
     * read defaults this to 1, the y axis.
     */
    private val axis = intPreferencesKey("axis")
    /**
     * read defaults the limit to 30 degrees.
     */
    private val limitDeg = intPreferencesKey("limit_deg")
    private val invert = booleanPreferencesKey("invert")
    /**
     * The zero orientation is stored as four doubles, one per quaternion component, and
     * calibration writes all four in one edit. read defaults them to 1, 0, 0, 0, the identity
     * quaternion.
     */
    private val zeroW = doublePreferencesKey("zero_w")
    private val zeroX = doublePreferencesKey("zero_x")
    private val zeroY = doublePreferencesKey("zero_y")
    private val zeroZ = doublePreferencesKey("zero_z")
    /**
     * Stored as the enum constant's name and read back with ThemeMode.valueOf, so the text must
     * match a constant exactly. A missing value means SYSTEM.
     */
    private val themeMode = stringPreferencesKey("theme_mode")
    private val dynamicColor = booleanPreferencesKey("dynamic_color")
    /**
     * Unlike the other flags, read defaults this one to true.
     */
    private val autoUpdate = booleanPreferencesKey("auto_update")
    /**
     * device removes the address and name keys for null, so read then reports null, not a default.
     */
    private val deviceAddress = stringPreferencesKey("device_address")
    private val deviceName = stringPreferencesKey("device_name")

    /** The wheelie axis: 0 x, 1 y, 2 z. */
    fun mode(value: Int): suspend (MutablePreferences) -> Unit = { it[axis] = value }

    /** The wheelie limit in degrees. */
    fun level(value: Int): suspend (MutablePreferences) -> Unit = { it[limitDeg] = value }

    /** Inverts the wheel angle. */
    fun flag(value: Boolean): suspend (MutablePreferences) -> Unit = { it[invert] = value }

    /** Dynamic colour. */
    fun altFlag(value: Boolean): suspend (MutablePreferences) -> Unit = { it[dynamicColor] = value }

    /** Automatic update checks. */
    fun enabled(value: Boolean): suspend (MutablePreferences) -> Unit = { it[autoUpdate] = value }

    /** The theme. */
    fun payload(value: PayloadHolder): suspend (MutablePreferences) -> Unit = { it[themeMode] = value.name }

    /** The zero orientation. */
    fun calibration(value: Calibration): suspend (MutablePreferences) -> Unit = {
        it[zeroW] = value.zero.w
        it[zeroX] = value.zero.x
        it[zeroY] = value.zero.y
        it[zeroZ] = value.zero.z
    }

    /** The remembered board; null forgets it. */
    fun device(address: String?, name: String?): suspend (MutablePreferences) -> Unit = {
        if (address == null) it.remove(deviceAddress) else it[deviceAddress] = address
        if (name == null) it.remove(deviceName) else it[deviceName] = name
    }

    /** The settings in the store, with the defaults for what was never set. */
    fun read(p: Preferences) = AboutInfo(
        LormelixSettings(
            p[axis] ?: 1,
            p[invert] ?: false,
            p[limitDeg] ?: 30,
            Quaternion(p[zeroW] ?: 1.0, p[zeroX] ?: 0.0, p[zeroY] ?: 0.0, p[zeroZ] ?: 0.0),
        ),
        p[themeMode]?.let(ThemeMode::valueOf) ?: ThemeMode.SYSTEM,
        p[dynamicColor] ?: false,
        p[autoUpdate] ?: true,
        p[deviceAddress],
        p[deviceName],
    )
}
