// UI stand-in: the host view that owns a composition. It recomposes on the main looper when
// state changes, prints the tree as text (one line per node) and acts on a node found by its
// text or description, as a user would.
package runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class UiHost(context: Context) : View(context) {
    internal val scope = MainScope()
    private val composer = UiComposer(this)
    private val main = Handler(Looper.getMainLooper())
    private var content: ((UiComposer) -> Unit)? = null
    private var pending = false

    var tree = UiNode("Root")
        private set

    fun setContent(content: (UiComposer) -> Unit) {
        this.content = content
        live += this
        recompose()
    }

    internal fun scheduleRecompose() {
        if (pending) return
        pending = true
        // Passes are merged into one posted main-looper message, while Compose's Recomposer waits
        // for a frame from its clock.
        main.post {
            pending = false
            recompose()
        }
    }

    private fun recompose() {
        content?.let { tree = composer.compose(it) }
    }

    /** The tree as text, one line per node. */
    fun dump(): String = StringBuilder().also { tree.dump(it, 0) }.toString()

    /** Does [action] ("click", "toggle", …) on the node labelled [label]. */
    fun perform(label: String, action: String, argument: Any? = null) {
        val node = tree.find(label, action) ?: throw IllegalArgumentException("no \"$label\" to $action in\n${dump()}")
        node.actions.getValue(action)(argument)
    }

    fun click(label: String) = perform(label, "click")

    /** Ends the composition: its effects and collections stop. */
    fun dispose() {
        live -= this
        scope.cancel()
    }

    companion object {
        private val live = java.util.concurrent.CopyOnWriteArraySet<UiHost>()

        /** A state object changed: every live composition is composed again. */
        @JvmStatic
        fun stateChanged() = live.forEach { it.scheduleRecompose() }
    }
}
