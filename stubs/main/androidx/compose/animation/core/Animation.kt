// UI stand-in: animation-core under its real names. Animations reach their target at once;
// n.c_2 is an Animatable, n.z_2 an AnimationSpec and n.V_2 a spring.
package androidx.compose.animation.core

import runtime.ValueState

typealias AnimationSpec<T> = n.z_2

typealias FiniteAnimationSpec<T> = n.V_2

class SpringSpec<T>(dampingRatio: Float = 1f, stiffness: Float = 1500f, val visibilityThreshold: T? = null) : n.V_2(dampingRatio, stiffness)

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }

class TweenSpec(val durationMillis: Int, val delay: Int, val easing: Easing) : n.z_2()

fun tween(durationMillis: Int, delayMillis: Int, easing: Easing) = TweenSpec(durationMillis, delayMillis, easing)

enum class RepeatMode { Restart, Reverse }

class InfiniteRepeatableSpec(val animation: TweenSpec, val repeatMode: RepeatMode) : n.z_2()

fun infiniteRepeatable(animation: TweenSpec, repeatMode: RepeatMode) = InfiniteRepeatableSpec(animation, repeatMode)

enum class AnimationEndReason { BoundReached, Finished }

class AnimationResult<T, V>(val endState: T, val endReason: AnimationEndReason)

/** A value that animates; its value is a state, so reading it in composition recomposes. */
open class Animatable<T, V>(initialValue: T) {
    val valueState = ValueState(initialValue)

    val value: T get() = valueState.value

    open suspend fun snapTo(targetValue: T) {
        valueState.value = targetValue
    }

    open suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>): AnimationResult<T, V> {
        snapTo(targetValue)
        // endState is the bare target here; in Compose it is an AnimationState with value and
        // velocity.
        return AnimationResult(targetValue, AnimationEndReason.Finished)
    }
}
