/*
 * Spins the animatable to 360 over 4666 ms with linear easing, jumping back to its start value
 * each cycle, so the call suspends until cancelled.
 */
package app.render

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

class RotateLoop(private val animatable: Animatable<Float, *>) {
    suspend operator fun invoke() {
        animatable.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(4666, 0, LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
