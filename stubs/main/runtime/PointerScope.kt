// UI stand-in: the pointer input scope of a canvas. The host's actions on the canvas node (drag,
// tap) arrive here as events; the gesture detectors wait for them.
package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import android.os.SystemClock

class PointerScope : s0.u_2(), AutoCloseable {
    sealed class Event {
        class Drag(val dx: Float, val dy: Float) : Event()
        class Tap(val x: Float, val y: Float) : Event()
    }

    val events = Channel<Event>(Channel.UNLIMITED)
    var job: Job? = null

    override fun close() {
        job?.cancel()
    }

    /** Calls [onDrag] with each drag's distance. */
    suspend fun detectDrags(onDrag: (Float, Float) -> Unit) {
        for (event in events) if (event is Event.Drag) onDrag(event.dx, event.dy)
    }

    companion object {
        /** Calls onDoubleTap with the place of a second tap that comes within 300 ms of the first. */
        @JvmStatic
        suspend fun detectDoubleTaps(scope: PointerScope, onDoubleTap: y2.c_2) {
            var lastTap = Long.MIN_VALUE
            for (event in scope.events) {
                if (event !is Event.Tap) continue
                val now = SystemClock.uptimeMillis()
                // The time is read when the tap is taken off the channel, not from the event. The
                // 300 ms limit is fixed, not read from the view configuration as Compose does.
                if (lastTap != Long.MIN_VALUE && now - lastTap <= 300) {
                    lastTap = Long.MIN_VALUE
                    onDoubleTap.j(e0.b_2(androidx.compose.ui.geometry.Offset.pack(event.x, event.y)))
                } else {
                    lastTap = now
                }
            }
        }
    }
}
