package app.actions

import androidx.lifecycle.viewModelScope
import app.ble.FoundDevice
import app.effects.ThemeMode
import io.celox.zt3wheelie.LormelixApp
import kotlinx.coroutines.launch
import lormelix.imu.Euler
import lormelix.imu.GForces
import lormelix.imu.ImuSample
import lormelix.imu.Quaternion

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
    setEnabledAction(on)
    (config.context as LormelixApp).updateWorker.schedule(on)
}

fun LiveViewModel.rememberDevice(device: FoundDevice) = launch { sendCommandAction(device) }

fun LiveViewModel.forgetDevice() = launch { resetServiceAction() }

fun LiveViewModel.sendCommand(command: String) = launch { sendStatusAction(command) }

private fun LiveViewModel.launch(block: suspend () -> Unit) = viewModelScope.launch { block() }

/** Kotlin's copy for the Java LiveState; gStatus is its g field. */
fun LiveState.copy(
    hasData: Boolean = this.hasData,
    relative: Quaternion = this.relative,
    euler: Euler = this.euler,
    wheel: Double = this.wheel,
    gStatus: GForces = this.g,
    trail: List<Any?> = this.trail,
    history: List<Any?> = this.history,
    raw: ImuSample? = this.raw,
    linesPerSecond: Int = this.linesPerSecond,
    badLines: Int = this.badLines,
    calibrating: Boolean = this.calibrating,
    firmwareVersion: String? = this.firmwareVersion,
    firmwareGit: String? = this.firmwareGit,
    measuredRateHz: Int? = this.measuredRateHz,
    droppedLines: Int? = this.droppedLines,
) = LiveState(hasData, relative, euler, wheel, gStatus, trail, history, raw, linesPerSecond, badLines, calibrating,
    firmwareVersion, firmwareGit, measuredRateHz, droppedLines)
