package io.celox.zt3wheelie

import android.app.Application
import app.ble.BleLink

/** The application: owns the one Bluetooth link. */
class LormelixApp : Application() {
    val ble: BleLink by lazy { BleLink(this) }
}
