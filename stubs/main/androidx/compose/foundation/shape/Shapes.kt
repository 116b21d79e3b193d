// UI stand-in: corner-based shapes under their real names.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

class CornerSize(val size: Float)

open class CornerBasedShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) : Shape {
    /**
     * Returns the base type; Compose's copy keeps the subclass.
     */
    fun copy(
        topStart: CornerSize = this.topStart,
        topEnd: CornerSize = this.topEnd,
        bottomEnd: CornerSize = this.bottomEnd,
        bottomStart: CornerSize = this.bottomStart,
    ) = CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart)
}
