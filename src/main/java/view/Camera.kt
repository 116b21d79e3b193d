/*
 * Turns 3-D board points into screen coordinates for a fixed view. view rotates a point by yaw
 * about z and then by pitch; project scales the result to pixels and flips y for the screen.
 */
package view

import app.chart.Vector3
import kotlin.math.cos
import kotlin.math.sin

/**
 * The view of the 3-D scene: turned by [yaw] about the board's z axis, then tilted by [pitch]
 * towards the viewer. The screen's x runs right, y down; depth grows away from the viewer.
 */
class Camera(yaw: Double, pitch: Double) {
    /**
     * Computed once, so each projection costs only multiplications; a new view angle needs a new
     * Camera.
     */
    private val cosYaw = cos(yaw)
    private val sinYaw = sin(yaw)
    private val cosPitch = cos(pitch)
    private val sinPitch = sin(pitch)

    /** The point in view space: right, up and depth. */
    fun view(point: Vector3): Vector3 {
        val x = point.x * cosYaw - point.y * sinYaw
        val y = point.x * sinYaw + point.y * cosYaw
        // With yaw and pitch both 0, the point (1, 2, 3) maps to (1, 3, 2): x stays right, z
        // becomes up and y becomes depth.
        return Vector3(x, point.z * cosPitch + y * sinPitch, y * cosPitch - point.z * sinPitch)
    }

    /** The point on screen at [scale] pixels a unit, relative to the view's centre, and its depth. */
    fun project(point: Vector3, scale: Double): Triple<Double, Double, Double> {
        val v = view(point)
        // Screen y runs down, so up is negated. At scale 100, the point (0, 0, 1) with no yaw or
        // pitch lands at (0, -100), above the centre.
        return Triple(v.x * scale, -v.y * scale, v.z)
    }
}
