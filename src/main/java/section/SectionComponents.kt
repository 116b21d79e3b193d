/*
 * Builds the shared card and button on the UiComposer. A card draws its title in the theme's
 * primary colour, then its content in column scope. The button turns the defaults bit mask into
 * its enabled state and variant, and the banner wraps CardBody in a card.
 */
package section

import I.L_2
import app.about.CardBody
import androidx.compose.ui.Modifier
import app.chart.ButtonVariant
import app.chart.DispatchingLambda
import app.chart.ToggleRowLambda
import render.AppTheme
import render.ColumnScopeInstance
import render.ThemeLocals
import render.button
import render.text
import runtime.UiComposer
import kotlin.jvm.functions.Function3

/** The app's section card and button; the screens also call them as TextHelpers. */
object SectionComponents {
    /** A card with [title] above [content], which is called in a column's scope. [index] is its place in the list. */
    @JvmStatic
    fun SectionCard(title: String, index: Int, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>, c: L_2, changed: Int) {
        c.X(-1013924330)
        val composer = c as UiComposer
        val theme = composer.consume(ThemeLocals.theme) as AppTheme
        composer.node("Card") {
            composer.text(title, theme.typography.title, theme.colors.primary)
            // The content gets ColumnScopeInstance and the same composer, so it adds its nodes
            // inside this card, after the title.
            content.invoke(ColumnScopeInstance, composer, 0)
        }
        (content as? S.e_2)?.let { c.r().d = DispatchingLambda(title, index, modifier, it, changed, 0) } ?: c.r()
    }

    /** A button in the look [variant] gives; a disabled one takes no click. */
    @JvmStatic
    fun ActionButton(text: String, onClick: Function0<*>, modifier: Modifier?, variant: ButtonVariant?, enabled: Boolean, c: L_2, changed: Int, defaults: Int) {
        c.X(1740474150)
        // Bit 4 of defaults: enabled was left out, so the button is enabled.
        val isEnabled = (defaults and 16) != 0 || enabled
        (c as UiComposer).button(text, isEnabled, if ((defaults and 8) != 0) ButtonVariant.Filled else variant) { onClick.invoke() }
        c.r().d = ToggleRowLambda(text, onClick, modifier, variant, enabled, changed, defaults)
    }

    /** The banner shown while no board is connected; its button calls [onClick]. */
    @JvmStatic
    fun NotConnectedBanner(onClick: y2.a_2, c: L_2) {
        (c as UiComposer).node("Card") { CardBody(onClick, 2).f(ColumnScopeInstance, c, 0) }
    }
}
