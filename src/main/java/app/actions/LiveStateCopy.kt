package app.actions

import lormelix.imu.Euler
import lormelix.imu.GForces
import lormelix.imu.ImuSample
import lormelix.imu.Quaternion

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
