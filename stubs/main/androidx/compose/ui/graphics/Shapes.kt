// UI stand-in: shapes, the transform origin and the canvas under their real names.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {}

class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float)

/** A canvas that draws into the platform's. */
interface Canvas {
    val platformCanvas: android.graphics.Canvas
}

val Canvas.nativeCanvas: android.graphics.Canvas get() = platformCanvas

/** A picture given as vectors (an icon). */
class ImageVector(val name: String)
