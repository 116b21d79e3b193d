/*
 * Holds one shared Android Canvas and unwraps a Compose canvas into its native Android canvas.
 */
package app.graphics

import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtils {
    val sharedCanvas = android.graphics.Canvas()
    fun asAndroidCanvas(c: ComposeCanvas): android.graphics.Canvas = c.nativeCanvas
}
