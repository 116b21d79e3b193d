/*
 * Drives the page spinner until its coroutine is cancelled: each pass launches one PageSpinnerLoop
 * step in the given scope, and every step reuses the same spring spec.
 */
package app.render

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoAdvanceLoop(
    private val animatable: Animatable<Float, *>,
    private val items: List<Any?>,
    private val indexState: MutableIntState,
    private val rotationState: MutableFloatState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // An underdamped spring at 0.6 overshoots a little before settling; at 0.1 from the target
        // it counts as done.
        val spec = SpringSpec<Float>(
            dampingRatio = 0.6f,
            stiffness = 200f,
            visibilityThreshold = 0.1f
        )
        // Starts a step every 650 ms and waits for it before the next one.
        while (true) {
            val job = scope.launch {
                PageSpinnerLoop(
                    animatable = animatable,
                    spec = spec,
                    items = items,
                    indexState = indexState,
                    rotationState = rotationState
                ).invoke()
            }
            delay(650)
            // Joining after the delay makes each pass last at least 650 ms, or longer if the step
            // does, so steps never overlap on the animatable.
            job.join()
        }
    }
}
