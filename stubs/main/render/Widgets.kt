// UI stand-in: the widgets the screens compose, each a node with its text, state and actions.
// Colours are packed as the toolkit packs them (ARGB in the high 32 bits).
package render

import m.s_2
import runtime.PointerScope
import runtime.UiComposer
import runtime.UiNode
import textstyle.TextStyleSpec
import y2.c_2

/** A colour from its ARGB value. */
fun color(argb: Long): Long = argb shl 32

fun describe(color: Long): String = "#%08X".format(color ushr 32)

fun UiComposer.text(text: String, style: TextStyleSpec? = null, color: Long? = null): UiNode = node("Text", text) {
    if (style != null) it.state["style"] = style
    if (color != null) it.state["color"] = describe(color)
}

fun UiComposer.surface(color: Long, content: () -> Unit): UiNode = node("Surface") {
    it.state["color"] = describe(color)
    content()
}

fun UiComposer.column(content: () -> Unit): UiNode = node("Column") { content() }

fun UiComposer.navigationBar(content: () -> Unit): UiNode = node("NavigationBar") { content() }

fun UiComposer.navigationItem(label: String, selected: Boolean, color: Long, onClick: () -> Unit): UiNode = node("NavigationItem", label) {
    it.state["selected"] = selected
    it.state["color"] = describe(color)
    it.actions["click"] = { onClick() }
}

/**
 * Shows the content for [target] at once; when the target changes, the transition [transitionSpec]
 * gives for the change is recorded on the node.
 */
fun UiComposer.animatedContent(target: Int, transitionSpec: c_2, content: (Int) -> Unit): UiNode {
    val last = remember { arrayOf<Any?>(target, null) }
    if (last[0] != target) {
        last[1] = transitionSpec.j(s_2(last[0], target))
        last[0] = target
    }
    return node("AnimatedContent") {
        if (last[1] != null) it.state["transition"] = last[1]
        group(target) { content(target) }
    }
}

/** The content scopes the composables are called in (a column's, a row's, a lazy list item's). */
object ColumnScopeInstance : t.v_2
object RowScopeInstance : layout.RowContentScope
object LazyItemScopeInstance : v.c_2

fun UiComposer.button(label: String, enabled: Boolean, variant: Any?, onClick: () -> Unit): UiNode = node("Button", label) {
    if (variant != null) it.state["variant"] = variant
    it.state["enabled"] = enabled
    if (enabled) it.actions["click"] = { onClick() }
}

/** A surface that reacts to a click; [description] finds it. */
fun UiComposer.clickable(description: String?, onClick: () -> Unit, content: () -> Unit): UiNode = node("Clickable") {
    it.state["description"] = description
    it.actions["click"] = { onClick() }
    content()
}

fun UiComposer.progress(): UiNode = node("Progress")

fun UiComposer.icon(painter: Any?, description: String?, tint: Long): UiNode = node("Icon", description) {
    it.state["tint"] = describe(tint)
    paint(painter)
}

/** A lazy list: every item is composed, in order. */
fun UiComposer.lazyColumn(content: (LazyList) -> Unit): UiNode = node("LazyColumn") { content(LazyList(this)) }

/**
 * Every item is composed at once in a loop, whereas Compose's LazyColumn composes only the items
 * in view.
 */
class LazyList(private val c: UiComposer) : v.f_2() {
    /** One item; [content] is called with the item scope, the composer and its flags. */
    override fun item(content: Function3<Any?, Any?, Any?, Any?>) = c.group("item") { content.invoke(LazyItemScopeInstance, c, 0) }

    /** [count] items; [content] is called with the item scope, the index, the composer and its flags. */
    fun items(count: Int, content: Function4<Any?, Any?, Any?, Any?, Any?>) =
        repeat(count) { index -> c.group(index) { content.invoke(LazyItemScopeInstance, index, c, 0) } }
}

/** Text with the parameters the recovered screens pass (17, then the composer and its flags). */
object Texts {
    /**
     * Only the text, style and colour reach the node, so size, weight, lines, overflow and the
     * rest are ignored, unlike Compose's Text, which applies them.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Y.l_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: I0.L_2?, c: I.L_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        (c as UiComposer).text(text, style as TextStyleSpec?, if (color != 0L) color else null)
    }
}

/**
 * A canvas: its draw block runs against a recording draw scope of the modifier's size (360 × 200
 * where none is given); each record becomes a child node. Its pointer handlers run while it stays,
 * fed by the host's drag and tap actions.
 */
fun UiComposer.canvas(modifier: Y.l_2, onDraw: Function1<Any?, Any?>): UiNode = node("Canvas") { canvas ->
    modifier.applyTo(canvas)
    val scopes = modifier.all("pointerInput").map { handler ->
        remember(handler) {
            PointerScope().also { scope ->
                scope.job = launchHandler(handler as androidx.compose.ui.input.pointer.PointerInputEventHandler, scope)
            }
        }
    }
    canvas.actions["drag"] = { by ->
        val (dx, dy) = by as List<*>
        scopes.forEach { it.events.trySend(PointerScope.Event.Drag((dx as Number).toFloat(), (dy as Number).toFloat())) }
    }
    // Every tap is sent at the origin, whereas Compose's detectTapGestures reports where the
    // pointer went down.
    canvas.actions["tap"] = { scopes.forEach { it.events.trySend(PointerScope.Event.Tap(0f, 0f)) } }
    val size = (modifier.all("size").lastOrNull() ?: modifier.all("height").lastOrNull() ?: 200f) as Number
    val width = (modifier.all("size").lastOrNull() ?: modifier.all("width").lastOrNull() ?: 360f) as Number
    val scope = h0.d_2(width.toFloat(), size.toFloat())
    onDraw.invoke(scope)
    scope.records.forEach { node("Draw", it) }
}

/** A row of segments, one chosen. */
fun UiComposer.segmentedRow(content: () -> Unit): UiNode = node("SegmentedRow") { content() }

/** A segment: choosing it calls [onClick]; [label] composes its label. */
fun UiComposer.segment(selected: Boolean, onClick: () -> Unit, label: () -> Unit): UiNode = node("Segment") {
    it.state["selected"] = selected
    it.actions["choose"] = { onClick() }
    label()
}

/** A slider over [range]; the host's "set" moves it and lets go. */
fun UiComposer.slider(value: Float, range: ClosedFloatingPointRange<Float>, enabled: Boolean, onChange: (Float) -> Unit, onFinished: () -> Unit): UiNode =
    node("Slider") {
        it.state["value"] = value
        it.state["range"] = "${range.start}..${range.endInclusive}"
        it.state["enabled"] = enabled
        // Each set calls onFinished at once, whereas Compose's Slider calls onValueChangeFinished
        // only when a drag or tap ends.
        if (enabled) it.actions["set"] = { to ->
            onChange((to as Number).toFloat().coerceIn(range))
            onFinished()
        }
    }

fun UiComposer.toggleSwitch(checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit): UiNode = node("Switch") {
    it.state["checked"] = checked
    it.state["enabled"] = enabled
    if (enabled) it.actions["toggle"] = { onChange(!checked) }
}

/** A button whose label [content] composes. */
fun UiComposer.textButton(onClick: () -> Unit, content: () -> Unit): UiNode = node("Button") {
    it.actions["click"] = { onClick() }
    content()
}

/** Paints [painter] into the node at its own size; the draw calls are recorded. */
private fun UiComposer.paint(painter: Any?) {
    if (painter !is app.painter.Painter) return
    val size = painter.intrinsicSize
    val scope = y0.F_2(androidx.compose.ui.geometry.Offset.x(size), androidx.compose.ui.geometry.Offset.y(size))
    painter.draw(scope, size, 1f, null)
    scope.records.forEach { node("Draw", it) }
}

fun UiComposer.image(painter: Any?, description: String?, modifier: Y.l_2?): UiNode = node("Image", description) {
    modifier?.applyTo(it)
    paint(painter)
}

/** A chip: clicking it calls [onClick]; [label] composes its label. */
fun UiComposer.chip(onClick: () -> Unit, label: () -> Unit): UiNode = node("Chip") {
    it.actions["click"] = { onClick() }
    label()
}

/** A dialog over the page; the host's "dismiss" asks it to close. */
fun UiComposer.dialog(onDismiss: () -> Unit, title: () -> Unit, text: () -> Unit, confirm: () -> Unit): UiNode = node("Dialog") {
    it.actions["dismiss"] = { onDismiss() }
    title()
    text()
    confirm()
}
