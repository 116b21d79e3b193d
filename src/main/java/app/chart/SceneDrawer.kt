/*
 * Builds a list of visible, shaded box faces on each call, sorts them and paints them, then draws
 * the axes on top. Every point takes the same path: box corner, turn by the attitude, camera view,
 * projection around the canvas centre. Yaw and pitch are read on each call, so a drag or reset
 * shows on the next draw.
 */
package app.chart

import I.g0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextPainterKt
import androidx.compose.ui.text.TextStyle
import app.common.StringResources
import lormelix.imu.Quaternion
import view.Camera
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the board in its attitude [target] as the camera ([yaw], [pitch]) sees it: every box face
 * that turns towards the viewer, lit by SceneModel.lightDirection, far to near; then the board's
 * axes as arrows in [lineColor], labelled in [labelColor].
 */
class SceneDrawer(
    private val yaw: n.c_2,
    private val pitch: n.c_2,
    private val lineColor: Long,
    private val textMeasurer: I0.J_2,
    private val labelColor: Long,
    private val target: g0_2,
) : y2.c_2 {
    override fun j(value: Any?): Any {
        val scope = value as h0.d_2
        val width = Offset.x(scope.d())
        val height = Offset.y(scope.d())
        val camera = Camera(yaw.value.toDouble(), pitch.value.toDouble())
        // Board units to pixels: a 1000 × 600 canvas gives 600 × 0.32 = 192 px per unit.
        val scale = min(width, height) * 0.32
        val origin = Offset.pack(width / 2, height / 2)
        val attitude = target.value as Quaternion
        val light = SceneModel.lightDirection
        val faces = ArrayList<Face>()
        for (box in SceneModel.scene) {
            box as Box
            // Bit 4 of the index picks +x, bit 2 picks +y and bit 1 picks +z: corner 5 (binary
            // 101) sits at +x, −y, +z.
            val corners = (0 until 8).map { i ->
                val corner = Vector3(
                    box.center.x + if (i and 4 != 0) box.halfSize.x else -box.halfSize.x,
                    box.center.y + if (i and 2 != 0) box.halfSize.y else -box.halfSize.y,
                    box.center.z + if (i and 1 != 0) box.halfSize.z else -box.halfSize.z,
                )
                corner.rotatedBy(attitude)
            }
            for (face in SceneModel.faces) {
                // Each face is a pair of corner indices and its outward normal in the board's
                // frame; the normal is turned by the attitude just like the corners.
                face as Pair<*, *>
                val normal = (face.second as Vector3).rotatedBy(attitude)
                // Faces whose normal points away from the viewer (positive depth) are hidden.
                if (camera.view(normal).z >= 0) continue
                val indices = face.first as IntArray
                val points = ArrayList(indices.map { SceneModel.projectToColor(camera, scale, origin, corners[it]) })
                // The mean view depth of the face's corners, used as the sort key.
                val depth = indices.sumOf { camera.view(corners[it]).z } / indices.size
                // Never darker than 0.45: a normal whose dot with the light is 0.5 gives 0.725,
                // and faces turned away from the light stay at 0.45.
                val brightness = 0.45 + 0.55 * max(0.0, normal.dot(light))
                faces += Face(points, depth, shade(box.color, brightness), box.part.ordinal)
            }
        }
        // Farthest first, so nearer faces paint over them; at equal depth the part's ordinal
        // breaks the tie, Board before Above, Through and Below.
        faces.sortWith(compareByDescending<Face> { it.depth }.thenBy { it.layer })
        for (face in faces) {
            val path = f0.m_2.a()
            face.points.forEachIndexed { i, point ->
                point as Long
                if (i == 0) path.f(Offset.x(point), Offset.y(point)) else path.e(Offset.x(point), Offset.y(point))
            }
            path.a.close()
            h0.d_2.n(scope, path, face.color, null, 60)
        }
        val centre = SceneModel.projectToColor(camera, scale, origin, Vector3(0.0, 0.0, 0.0).rotatedBy(attitude))
        // The axis lengths differ (1.3, 1.5 and 0.8 units), and each label is drawn at its arrow's
        // tip.
        listOf("X" to Vector3(1.3, 0.0, 0.0), "Y" to Vector3(0.0, 1.5, 0.0), "Z" to Vector3(0.0, 0.0, 0.8)).forEach { (name, axis) ->
            val end = SceneModel.projectToColor(camera, scale, origin, axis.rotatedBy(attitude))
            SceneModel.drawAxisArrow(scope, centre, end, lineColor)
            TextPainterKt.c(scope, TextMeasurer.a(textMeasurer, name, TextStyle(labelColor, StringResources.sp(11), null, 16777212)), end)
        }
        return Unit
    }

    /** [color] with its red, green and blue scaled by [brightness]. */
    private fun shade(color: Long, brightness: Double): Long {
        // The colour's ARGB sits in the upper 32 bits: 0xFF808080 at brightness 0.5 gives
        // 0xFF404040, alpha kept; the lower 32 bits come back as zero.
        val argb = color ushr 32
        fun channel(shift: Int) = (((argb shr shift) and 0xFF) * brightness).toLong().coerceIn(0, 255) shl shift
        return ((argb and 0xFF000000) or channel(16) or channel(8) or channel(0)) shl 32
    }
}
