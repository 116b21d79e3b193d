// UI stand-in: enter and exit transitions under their real names; m.N_2 and m.O_2 are the ones.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.TransformOrigin

typealias EnterTransition = m.N_2

typealias ExitTransition = m.O_2

fun fadeIn(animationSpec: n.V_2): EnterTransition = m.I_2.a(animationSpec, 0)

/**
 * All arguments are ignored here; Compose's scaleIn uses them.
 */
fun scaleIn(animationSpec: n.V_2, initialScale: Float, transformOrigin: TransformOrigin): EnterTransition = m.N_2.b

/** Shows [content] while [visible]; the transitions are not run. */
@Composable
fun AnimatedVisibility(visible: Boolean, enter: EnterTransition, exit: ExitTransition, content: @Composable () -> Unit) {
    if (visible) content()
}
