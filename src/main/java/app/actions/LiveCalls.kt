/*
 * Each extension starts one action in viewModelScope and returns its Job at once, so a screen
 * never waits for the write, and the scope cancels the work when the view model is cleared. Calls
 * are not queued: two quick calls run as two coroutines side by side.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.ble.FoundDevice
import app.effects.ThemeMode
import io.celox.zt3wheelie.LormelixApp
import kotlinx.coroutines.launch

// The calls the screens make; each runs in the view model's scope.

fun LiveViewModel.setAxis(axis: Int) = launch { setModeAction(axis) }

fun LiveViewModel.setLimit(degrees: Int) = launch { setLevelAction(degrees) }

fun LiveViewModel.setInvert(invert: Boolean) = launch { setFlagAction(invert) }

/** Makes the current attitude the zero. */
fun LiveViewModel.setZero() = launch { readConfigAction() }

fun LiveViewModel.clearZero() = launch { startServiceAction() }

fun LiveViewModel.setTheme(mode: ThemeMode) = launch { sendPayloadAction(mode) }

fun LiveViewModel.setDynamicColor(on: Boolean) = launch { setAltFlagAction(on) }

/** Stores the automatic update check and starts or stops it. */
fun LiveViewModel.setAutoUpdate(on: Boolean) = launch {
    // schedule runs only after setEnabledAction returns, so the stored flag is written first;
    // config.context must be a LormelixApp or the cast throws.
    setEnabledAction(on)
    (config.context as LormelixApp).updateWorker.schedule(on)
}

fun LiveViewModel.rememberDevice(device: FoundDevice) = launch { sendCommandAction(device) }

fun LiveViewModel.forgetDevice() = launch { resetServiceAction() }

fun LiveViewModel.sendCommand(command: String) = launch { sendStatusAction(command) }

private fun LiveViewModel.launch(block: suspend () -> Unit) = viewModelScope.launch { block() }
