/*
 * Takes the first emitted result and connects to its device address, but only while the link is
 * Idle; a missing name falls back to the address.
 */
package app.actions

import app.ble.ConnectionPhase
import app.ble.FoundDevice
import app.source.ResultSource
import kotlinx.coroutines.flow.first

internal suspend fun LiveViewModel.processResultAction() {
    val json = (config.source as ResultSource).first()
    val address = json.deviceAddress ?: return
    if (link.state.value.phase == ConnectionPhase.Idle) {
        link.connect(FoundDevice(0, address, json.deviceName ?: address))
    }
}
