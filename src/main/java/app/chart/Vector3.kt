/*
 * Small immutable vector maths for the 3-D view: adding, dot products, scaling to unit length and
 * turning by the board's attitude.
 */
package app.chart

import kotlin.math.sqrt

/** A point or direction of the 3-D board view. */
data class Vector3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) {
    operator fun plus(other: Vector3) = Vector3(x + other.x, y + other.y, z + other.z)

    fun dot(other: Vector3) = x * other.x + y * other.y + z * other.z

    fun normalized(): Vector3 {
        val length = sqrt(dot(this))
        // A zero vector comes back unchanged instead of being divided by zero into NaNs.
        return if (length == 0.0) this else Vector3(x / length, y / length, z / length)
    }

    /** This vector turned by the unit quaternion (w, qx, qy, qz). */
    fun rotatedBy(q: lormelix.imu.Quaternion): Vector3 {
        // v' = v + 2w(u × v) + 2u × (u × v), with u the quaternion's vector part.
        val cx = q.y * z - q.z * y
        val cy = q.z * x - q.x * z
        val cz = q.x * y - q.y * x
        // Example: (1, 0, 0) turned 90° about z with q = (√½, 0, 0, √½) gives c = (0, √½, 0) and
        // the result (0, 1, 0); q is assumed to have unit length.
        return Vector3(
            x + 2 * (q.w * cx + q.y * cz - q.z * cy),
            y + 2 * (q.w * cy + q.z * cx - q.x * cz),
            z + 2 * (q.w * cz + q.x * cy - q.y * cx),
        )
    }
}
