/*
 * Supplies sizing, padding, corner shapes and an animated check icon for a row of indicator items.
 * The padding keeps 12 dp on each side but takes top and bottom from Base.contentPadding. The
 * cornerShape and animatedSpinner functions are composable and read theme tokens, so they must be
 * called from composition.
 */
package app.render

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

object IndicatorUi {
    val minSize = Size.minSize
    val maxSize = Size.maxSize
    val padding = PaddingValues(
        12.dp,
        Base.contentPadding.calculateTopPadding(),
        12.dp,
        Base.contentPadding.calculateBottomPadding()
    )

    // Picks the corners of the base shape by the item's position i among c items.
    @Composable
    fun cornerShape(i: Int, c: Int): Shape {
        // The cast requires the token to resolve to a corner-based shape; any other shape throws
        // ClassCastException.
        val shape = shapeFromToken(Size.shape) as CornerBasedShape
        // A lone item keeps all of its rounded corners.
        if (c == 1) return shape
        // With c = 3, item 0 squares its end corners, item 2 squares its start corners, and item 1
        // becomes a plain rectangle.
        return when (i) {
            0 -> shape.copy(
                topEnd = DefaultCornerSize,
                bottomEnd = DefaultCornerSize
            )

            c - 1 -> shape.copy(
                topStart = DefaultCornerSize,
                bottomStart = DefaultCornerSize
            )

            else -> RectangleShape
        }
    }

    @Composable
    fun animatedSpinner(
        visible: Boolean,
        content: @Composable () -> Unit = { drawCheckIcon() },
        contentLoading: (@Composable () -> Unit)? = null
    ) {
        // The content grows from zero scale out of its bottom-start corner while fading in. With
        // no exit transition, it vanishes at once when visible turns false.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(motionSpec(MotionToken.DefaultEffects)) +
                scaleIn(
                    animationSpec = motionSpec(MotionToken.FastSpatial),
                    initialScale = 0f,
                    transformOrigin = TransformOrigin(0f, 1f)
                ),
            exit = ExitTransition.None
        ) {
            content()
        }
    }

    @Composable
    fun drawCheckIcon() {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it.
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier
                .size(maxSize)
        )
    }
}
