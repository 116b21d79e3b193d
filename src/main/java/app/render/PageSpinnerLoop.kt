/*
 * Runs one spinner step: it springs the animatable to 1 and, only if that animation finishes
 * without interruption, advances the index, snaps back to 0 and turns the rotation.
 */
package app.render

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

class PageSpinnerLoop(
    private val animatable: Animatable<Float, *>,
    private val spec: SpringSpec<Float>,
    private val items: List<Any?>,
    private val indexState: MutableIntState,
    private val rotationState: MutableFloatState
) {

    suspend operator fun invoke() {
        val result = animatable.animateTo(1f, spec)
        if (result.endReason == AnimationEndReason.Finished) {
            // The index wraps around, so with 4 items index 3 goes to 0; an empty list throws
            // ArithmeticException.
            indexState.intValue = (indexState.intValue + 1) % items.size
            animatable.snapTo(0f)
            // Adds one quarter-turn per cycle to the angle state.
            rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
        }
    }
}
