// Stand-ins for the library internals that R8 merged into app/render (a DataStore collector, an
// indicator's page animations, the segmented button's tokens), under the invented names those
// files use. Only those files use them; nothing reaches them from the app.
package app.render

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import runtime.ValueState

/** The animated edges of an indicator page. */
class PageOwner(
    val lead: Animatable<Float, *>?,
    val trail: Animatable<Float, *>?,
    val settled: Boolean,
    val leadSpec: AnimationSpec<Float>,
)

object PageSpecs {
    val settledSpec: AnimationSpec<Float> = n.V_2(1f, 1500f)
}

// Interactions an interaction counter counts.
class Entry
class Exit
class Cancel
class Fail
class Drop

class ResultHolder(var value: Any?)

/** Ends a collection early (flow's first()). */
class ControlFlowException(val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted")

class Forwarder(val forward: SendChannel<Any?>)

/** A store's state. */
sealed class StoreState
class StoreError(val error: Throwable) : StoreState()
class StoreData(val value: Any?) : StoreState()
object Idle : StoreState()
object StoreUnset : StoreState()

class StoreSource(private var state: StoreState) {
    fun current() = state
}

class Holder(val source: StoreSource) {
    var pending = false

    fun collectPending(on: Boolean) {
        pending = on
    }
}

class Owner(val progress: ValueState<Float>)

class FlowSource(val flow: Flow<Any?>)

/** A segmented button's size tokens. */
object Size {
    val minSize = 48.dp
    val maxSize = 18.dp
    val shape = "CornerFull"
}

object Base {
    val contentPadding = PaddingValues(24.dp, 10.dp, 24.dp, 10.dp)
}

val DefaultCornerSize = CornerSize(0f)

/**
 * Ignores its token and always gives the same four-corner shape.
 */
fun shapeFromToken(token: String): Shape = CornerBasedShape(CornerSize(50f), CornerSize(50f), CornerSize(50f), CornerSize(50f))

enum class MotionToken { DefaultEffects, FastSpatial }

fun motionSpec(token: MotionToken): n.V_2 = n.V_2(1f, if (token == MotionToken.FastSpatial) 1400f else 3800f)
