/*
 * Draws label-and-value rows as Row nodes on the composer, taking colours and typography from the
 * theme in ThemeLocals; the composer passed in must be a UiComposer, or the cast throws.
 */
package readouts

import I.L_2
import render.AppTheme
import render.ThemeLocals
import render.text
import runtime.UiComposer

/** Rows of labelled values. */
object DataRows {
    /** [label] and its [value], the value in [color] (0: the theme's). */
    @JvmStatic
    fun valueRow(label: String, value: String, color: Long, c: L_2, changed: Int) {
        val composer = c as UiComposer
        val theme = composer.consume(ThemeLocals.theme) as AppTheme
        composer.node("Row") {
            composer.text(label, theme.typography.body, theme.colors.onSurfaceVariant)
            // A colour of 0 means none was given, so the theme's onBackground is used; any other
            // value is drawn as passed.
            composer.text(value, theme.typography.body, if (color != 0L) color else theme.colors.onBackground)
        }
    }

    /** [label] and the values of a vector (x, y, z). */
    @JvmStatic
    fun vectorRow(label: String, values: List<String>, c: L_2, changed: Int) {
        val composer = c as UiComposer
        val theme = composer.consume(ThemeLocals.theme) as AppTheme
        composer.node("Row") {
            composer.text(label, theme.typography.body, theme.colors.onSurfaceVariant)
            // One text per entry, in list order; an empty list leaves only the label.
            values.forEach { composer.text(it, theme.typography.body, theme.colors.onBackground) }
        }
    }
}
