package io.celox.zt3wheelie

import android.app.Application
import app.AppContainer
import app.ble.BleLink

/** The application: owns the one Bluetooth link and the settings. */
class LormelixApp : Application() {
    val ble: BleLink by lazy { BleLink(this) }

    val settings: AppContainer by lazy { AppContainer(this) }
}
