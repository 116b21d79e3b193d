// UI stand-in: the composition runtime that the screens run on in place of the real UI toolkit
// (AAR-only, and called here under R8 and invented names). Composition runs the composables
// top-down and builds a tree of UiNodes; nothing is measured, placed or drawn. Remembered
// values are kept by their position in the tree; state writes and collected flows recompose
// the whole tree on the main looper; effects run on the main dispatcher and are cancelled when
// they leave the tree; composition locals carry values down the tree.
package runtime

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import I.L_2
import I.g1_2
import I.n_2
import I.u0

/** One node of the composed tree: what it shows, its state and what can be done with it. */
class UiNode(var kind: String, val text: String? = null) {
    val state = LinkedHashMap<String, Any?>()
    val actions = HashMap<String, (Any?) -> Unit>()
    val children = ArrayList<UiNode>()

    internal fun dump(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(kind)
        if (text != null) out.append(" \"").append(text).append('"')
        state.forEach { (name, value) -> out.append(' ').append(name).append('=').append(value) }
        out.append('\n')
        children.forEach { it.dump(out, depth + 1) }
    }

    /**
     * The first node, depth first, that offers [action] and is labelled [label]: by its text or
     * description, by a child's text (a button's label), or by a sibling's text (a switch's row).
     */
    fun find(label: String, action: String): UiNode? {
        if (action in actions && (text == label || state["description"] == label || children.any { it.text == label })) return this
        if (children.any { it.text == label && action !in it.actions }) children.firstOrNull { action in it.actions }?.let { return it }
        return children.firstNotNullOfOrNull { it.find(label, action) }
    }
}

/** A composition local: a value handed down the tree, with the value it has where none is provided. */
open class LocalKey(@JvmField val defaultValue: Any?)


private class Slot(val keys: Array<out Any?>, val value: Any?)

/** A remembered value leaves the tree: a job is cancelled, a closeable closed. */
private fun leave(value: Any?) {
    (value as? Job)?.cancel()
    (value as? AutoCloseable)?.close()
}

/** Calls a suspend function written as a Function2 of its argument and the continuation. */
suspend fun runSuspend(block: Function2<Any?, Any?, Any?>, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(argument, continuation) }

/**
 * The one composer: Kotlin screens call its readable members, the recovered Java screens the
 * R8-named ones of [L_2] (groups, nodes, remembered slots, locals), on the same tree and slots.
 */
class UiComposer internal constructor(private val host: UiHost) : L_2() {
    val context: Context get() = host.context
    private val slots = HashMap<String, Slot>()
    private val visited = HashSet<String>()
    private var path = ""
    private var position = 0
    private var parent = UiNode("Root")
    private var locals: Map<LocalKey, Any?> = emptyMap()
    private val groups = ArrayList<Pair<String, Int>>()
    private val parents = ArrayList<UiNode>()
    private var lastSlot = ""

    internal fun compose(content: (UiComposer) -> Unit): UiNode {
        val root = UiNode("Root")
        parent = root
        path = ""
        position = 0
        locals = emptyMap()
        visited.clear()
        groups.clear()
        parents.clear()
        content(this)
        // What was not composed this time has left the tree.
        slots.keys.filter { it !in visited }.forEach { leave(slots.remove(it)!!.value) }
        return root
    }

    private fun startGroup(name: String) {
        groups += path to position
        path = "$path/$name"
        position = 0
    }

    private fun endGroup() {
        val (savedPath, savedPosition) = groups.removeAt(groups.size - 1)
        path = savedPath
        position = savedPosition
    }

    private inline fun <R> inGroup(name: String, block: () -> R): R {
        startGroup(name)
        try {
            return block()
        } finally {
            endGroup()
        }
    }

    private fun nextSlot(): String = "$path/${position++}".also { visited += it }

    // The R8-named protocol. Nothing skips, and every node is made anew.
    override fun A() = false

    override fun R() {}

    override fun W(key: Int) = startGroup("${position++}:$key")

    override fun p(isNode: Boolean) {
        endGroup()
        if (isNode) parent = parents.removeAt(parents.size - 1)
    }

    override fun Z() {}

    override fun k(factory: y0.e_2) {
        val node = UiNode("Layout")
        parent.children += node
        parents += parent
        parent = node
        startGroup("${position++}")
    }

    override fun j0() {}

    override fun current(): Any = parent

    override fun l(): u0 = u0().also { it.values.putAll(locals) }

    override fun j(local: g1_2): Any? = consume(local)

    override fun L(): Any? {
        lastSlot = nextSlot()
        val slot = slots[lastSlot]
        return if (slot == null) n_2.a else slot.value
    }

    override fun g0(value: Any?) {
        slots[lastSlot] = Slot(emptyArray(), value)
    }

    override fun f(value: Any?): Boolean {
        val key = nextSlot()
        val old = slots[key]
        slots[key] = Slot(emptyArray(), value)
        return old == null || old.value != value
    }

    override fun d(value: Int): Boolean = f(value)

    override fun O(parametersChanged: Int, flags: Boolean) = true

    override fun X(key: Int) = startGroup("${position++}:r$key")

    override fun r(): I.A0 {
        endGroup()
        return I.A0()
    }

    /** The scope of rememberCoroutineScope: its coroutines end when the place that remembers it leaves. */
    fun coroutineScope(): J2.u_2 = object : J2.u_2, AutoCloseable {
        private val job = Job(host.scope.coroutineContext[Job])
        override val coroutineContext = host.scope.coroutineContext + job

        override fun close() = job.cancel()
    }

    /** LaunchedEffect: runs the suspend [block] (a Function2 of scope and continuation) while this place stays. */
    fun launchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>) = effect(key) { runSuspend(block, this) }

    /** Runs a canvas's pointer handler on [scope] until the canvas leaves. */
    fun launchHandler(handler: androidx.compose.ui.input.pointer.PointerInputEventHandler, scope: PointerScope): Job =
        host.scope.launch { handler.invoke(scope) }

    // The same under readable names.
    @JvmField val inserting = true

    /**
     * This hash is always 0, while Compose's compoundKeyHash differs by position in the tree. In
     * the same way, inserting above is always true, while Compose sets it only while a group is
     * first composed.
     */
    @JvmField val compoundKeyHash = 0L

    fun isSkipping() = false

    fun skipToGroupEnd() {}

    fun startReplaceGroup(key: Int) = W(key)

    fun end(isNode: Boolean) = p(isNode)

    fun startReusableNode() = Z()

    fun createNode(factory: node.NodeFactory) = k(factory as y0.e_2)

    fun useNode() = j0()

    fun currentLocals(): u0 = l()

    /** A value kept across recompositions at this position, made again when a key changes. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(vararg keys: Any?, init: () -> T): T {
        val key = "$path/${position++}"
        visited += key
        val slot = slots[key]
        if (slot != null && slot.keys.contentEquals(keys)) return slot.value as T
        leave(slot?.value)
        return init().also { slots[key] = Slot(keys, it) }
    }

    fun <T> state(initial: T): ValueState<T> = remember { ValueState(initial) }

    /** The flow's current value; each later value recomposes. */
    fun <T> collect(flow: StateFlow<T>): T {
        // This returns the flow's value at composition time, while collectAsState returns the last
        // value its collector delivered.
        remember(flow) { host.scope.launch { flow.collect { host.scheduleRecompose() } } }
        return flow.value
    }

    /** Runs [block] while this position stays in the tree, again when a key changes. */
    fun effect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
        remember(*keys) { host.scope.launch(block = block) }
    }

    fun consume(key: LocalKey): Any? = if (key in locals) locals[key] else key.defaultValue

    fun provide(key: LocalKey, value: Any?, content: () -> Unit) {
        val saved = locals
        locals = locals + (key to value)
        try {
            content()
        } finally {
            locals = saved
        }
    }

    /** Adds a node and composes its content inside it. */
    fun node(kind: String, text: String? = null, content: (UiNode) -> Unit = {}): UiNode {
        val node = UiNode(kind, text)
        parent.children += node
        val saved = parent
        parent = node
        try {
            inGroup("${position++}") { content(node) }
        } finally {
            parent = saved
        }
        return node
    }

    /** Content whose remembered values belong to [key]: a new key starts afresh. */
    fun group(key: Any?, content: () -> Unit) = inGroup("${position++}:$key", content)
}
