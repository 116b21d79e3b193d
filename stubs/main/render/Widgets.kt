// UI stand-in: the widgets the screens compose, each a node with its text, state and actions.
// Colours are packed as the toolkit packs them (ARGB in the high 32 bits).
package render

import m.s_2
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
    it.state["painter"] = painter
    it.state["tint"] = describe(tint)
}

/** A lazy list: every item is composed, in order. */
fun UiComposer.lazyColumn(content: (LazyList) -> Unit): UiNode = node("LazyColumn") { content(LazyList(this)) }

class LazyList(private val c: UiComposer) {
    /** One item; [content] is called with the item scope, the composer and its flags. */
    fun item(content: Function3<Any?, Any?, Any?, Any?>) = c.group("item") { content.invoke(LazyItemScopeInstance, c, 0) }

    /** [count] items; [content] is called with the item scope, the index, the composer and its flags. */
    fun items(count: Int, content: Function4<Any?, Any?, Any?, Any?, Any?>) =
        repeat(count) { index -> c.group(index) { content.invoke(LazyItemScopeInstance, index, c, 0) } }
}

/** Text with the parameters the recovered screens pass (17, then the composer and its flags). */
object Texts {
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
