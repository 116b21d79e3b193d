/*
 * Holds one application-wide instance each of the Bluetooth link, the settings container, the
 * updater and the update worker. Each is created lazily on first use, so every activity instance
 * shares them.
 */
package io.celox.zt3wheelie

import android.app.Application
import app.AppContainer
import app.ble.BleLink
import app.update.Updater
import io.celox.zt3wheelie.update.UpdateWorker

/** The application: owns the one Bluetooth link, the settings and the updater. */
class LormelixApp : Application() {
    val ble: BleLink by lazy { BleLink(this) }

    val settings: AppContainer by lazy { AppContainer(this) }

    val updater: Updater by lazy { Updater(this) }

    val updateWorker: UpdateWorker by lazy { UpdateWorker(this) }
}
