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
