/*
 * Holds the 3-D view's three coroutine bodies: following the attitude, turning the view by drag
 * and animating back to the start. They share the yaw and pitch holders the drawer reads, so each
 * change shows on the next draw.
 */
package app.chart

import I.g0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runtime.PointerScope
import kotlin.coroutines.Continuation

// The 3-D view's effect and gesture handlers. Each is a suspend function object as the view
// hands them on (a Function2 of its scope and the continuation).

/** Keeps the shown attitude on the latest one, a frame at a time, while the view stays. */
class TargetFollowEffect(
    private val inspection: Boolean,
    private val latest: g0_2,
    private val shown: g0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : y2.e_2 {
    /**
     * With inspection true, only the first copy is made; otherwise the loop copies about every 16
     * ms until the effect's coroutine is cancelled.
     */
    private val body: suspend (Any?) -> Unit = {
        shown.value = latest.value
        while (!inspection) {
            delay(16)
            shown.value = latest.value
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** A drag turns the view: sideways the yaw, up and down the pitch (kept between 0.1 and 1.4 rad). */
class RotateDragHandler(private val scope: J2.u_2, private val yaw: n.c_2, private val pitch: n.c_2) : PointerInputEventHandler {
    /**
     * Each drag event launches one coroutine in the constructor's scope, not the pointer scope, so
     * gesture handling never waits; a 100 px drag sideways turns the yaw by 1 rad.
     */
    override suspend fun invoke(scope: s0.u_2): Any? {
        (scope as PointerScope).detectDrags { dx, dy ->
            this.scope.launch {
                yaw.snapTo(yaw.value + dx * 0.01f)
                pitch.snapTo((pitch.value + dy * 0.01f).coerceIn(0.1f, 1.4f))
            }
        }
        return Unit
    }
}

/** Turns the view back to where it starts (yaw -0.28π, pitch 0.55 rad) with [spec]. */
class ResetViewAnimation(
    private val pitch: n.c_2,
    private val spec: n.z_2,
    private val yaw: n.c_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : y2.e_2 {
    /**
     * Pitch starts only after yaw's animateTo returns, so the two turn one after the other.
     */
    private val body: suspend (Any?) -> Unit = {
        yaw.animateTo(-0.87964594f, spec)
        pitch.animateTo(0.55f, spec)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
