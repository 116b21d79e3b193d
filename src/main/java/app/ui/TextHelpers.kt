/*
 * Gives the screens their widget helpers under several names. sectionCard, section and label all
 * forward the same arguments to SectionComponents.SectionCard, and actionButton and button forward
 * to ActionButton, so every alias draws the same thing. readout draws a value over its caption
 * through the UiComposer, taking type styles and colours from the current AppTheme. valueLabel and
 * textField are aliases of readout. formatNumber pins the locale, so output does not depend on the
 * device's language.
 */
package app.ui

import I.L_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chart.TextFieldLambda
import app.chart.ButtonVariant
import render.AppTheme
import render.ThemeLocals
import render.text
import runtime.UiComposer
import section.SectionComponents
import java.util.Locale
import kotlin.jvm.functions.Function3

/** The app's widget helpers under the names the screens call them. */
class TextHelpers {
    companion object {
        @JvmStatic
        fun sectionCard(title: String, index: Int, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>, c: L_2, changed: Int) =
            SectionComponents.SectionCard(title, index, modifier, content, c, changed)

        /**
         * Identical to sectionCard; every argument, changed included, is passed on unchanged.
         */
        @JvmStatic
        fun section(title: String, index: Int, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>, c: L_2, changed: Int) =
            SectionComponents.SectionCard(title, index, modifier, content, c, changed)

        @JvmStatic
        fun label(title: String, index: Int, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>, c: L_2, changed: Int) =
            SectionComponents.SectionCard(title, index, modifier, content, c, changed)

        @JvmStatic
        fun actionButton(text: String, onClick: Function0<*>, modifier: Modifier?, variant: ButtonVariant?, enabled: Boolean, c: L_2, changed: Int, defaults: Int) =
            SectionComponents.ActionButton(text, onClick, modifier, variant, enabled, c, changed, defaults)

        /**
         * Identical to actionButton.
         */
        @JvmStatic
        fun button(text: String, onClick: Function0<*>, modifier: Modifier?, variant: ButtonVariant?, enabled: Boolean, c: L_2, changed: Int, defaults: Int) =
            SectionComponents.ActionButton(text, onClick, modifier, variant, enabled, c, changed, defaults)

        /** A value over its caption; the value in [color] when given. */
        @JvmStatic
        fun readout(value: String, caption: String, modifier: Modifier?, color: Color?, c: L_2, changed: Int, defaults: Int) {
            c.X(-1520449117)
            // readout works only under a UiComposer; any other composer fails this cast.
            val composer = c as UiComposer
            // The theme is looked up through ThemeLocals on the composer, so the readout uses
            // whichever AppTheme is provided around it.
            val theme = composer.consume(ThemeLocals.theme) as AppTheme
            composer.node("Readout") {
                // A null color falls back to the theme's onBackground. The caption always uses
                // onSurfaceVariant, so only the value line can take a custom colour.
                composer.text(value, theme.typography.titleMedium, color?.a ?: theme.colors.onBackground)
                composer.text(caption, theme.typography.bodySmall, theme.colors.onSurfaceVariant)
            }
            c.r().d = TextFieldLambda(value, caption, modifier, color, changed, defaults)
        }

        /**
         * Alias of readout with the same arguments.
         */
        @JvmStatic
        fun valueLabel(value: String, caption: String, modifier: Modifier?, color: Color?, c: L_2, changed: Int, defaults: Int) =
            readout(value, caption, modifier, color, c, changed, defaults)

        @JvmStatic
        fun textField(value: String, caption: String, modifier: Modifier?, color: Color?, c: L_2, changed: Int, defaults: Int) =
            readout(value, caption, modifier, color, c, changed, defaults)

        /** A row of readouts that [content] composes. */
        @JvmStatic
        fun readoutRow(content: Function2<Any?, Any?, Any?>, c: L_2, changed: Int) {
            (c as UiComposer).node("Row") { content.invoke(c, 0) }
        }

        /** [value] with [decimals] decimals. */
        @JvmStatic
        fun formatNumber(value: Double, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", value)

        /**
         * Alias of formatNumber. Locale.US keeps the decimal separator a dot on every device, so
         * (2.345, 1) gives "2.3".
         */
        @JvmStatic
        fun formatDecimal(value: Double, decimals: Int): String = formatNumber(value, decimals)
    }
}
