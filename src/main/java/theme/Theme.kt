/*
 * Picks the colour scheme for the current mode and optionally swaps its primary for the system
 * accent. It then provides that scheme to the content through ThemeLocals, together with fixed
 * typography and motion. The second AppTheme casts its composer and delegates to the first.
 */
package theme

import android.content.res.Configuration
import android.os.Build
import app.about.ComposableWrapper
import app.effects.ThemeMode
import app.render.Motion
import n.V_2
import render.AppTheme
import render.ColorScheme
import render.ThemeLocals
import render.Typography
import render.color
import runtime.UiComposer
import textstyle.TextStyleSpec

object Theme {
    /**
     * The light and dark schemes have the same fields; only the primary of the chosen one is
     * replaced when dynamic colour applies.
     */
    private val light = ColorScheme(
        primary = color(0xFF9A4A00),
        background = color(0xFFFFF8F4),
        onBackground = color(0xFF221A14),
        onSurfaceVariant = color(0xFF52443A),
        error = color(0xFFBA1A1A),
        outline = color(0xFF85746A),
        outlineVariant = color(0xFFD7C3B7),
    )
    private val dark = ColorScheme(
        primary = color(0xFFFFB784),
        background = color(0xFF1A120C),
        onBackground = color(0xFFF0DFD6),
        onSurfaceVariant = color(0xFFD7C3B7),
        error = color(0xFFFFB4AB),
        outline = color(0xFFA08D83),
        outlineVariant = color(0xFF52443A),
    )
    private val typography = Typography(
        headline = TextStyleSpec(24f),
        title = TextStyleSpec(22f),
        titleMedium = TextStyleSpec(16f),
        body = TextStyleSpec(14f),
        bodySmall = TextStyleSpec(12f),
        label = TextStyleSpec(11f),
    )
    private val motion = Motion(fade = V_2(1f, 3800f), slide = V_2(0.9f, 1400f), spatial = V_2(0.9f, 700f))

    /**
     * The app's theme around [content]: dark or light as [mode] says (SYSTEM follows the system's
     * night mode); with [dynamicColor] on Android 12 and later, the primary colour is the system's
     * accent.
     */
    fun AppTheme(c: UiComposer, mode: ThemeMode, dynamicColor: Boolean, content: () -> Unit) {
        // Infix and binds before ==, so this masks uiMode to its night bits and tests for yes; an
        // undefined night mode counts as light.
        val night = c.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // && binds before ||, so DARK is always dark, LIGHT always light, and SYSTEM follows the
        // night setting.
        val isDark = mode == ThemeMode.DARK || mode == ThemeMode.SYSTEM && night
        var colors = if (isDark) dark else light
        // The system accent colours exist only from Android 12 (S), so dynamicColor has no effect
        // below it.
        if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A lighter accent shade on dark backgrounds and a darker one on light.
            val accent = c.context.getColor(if (isDark) android.R.color.system_accent1_200 else android.R.color.system_accent1_600)
            // getColor returns a signed Int, so the mask keeps just its 32 ARGB bits. For example,
            // 0xFF9A4A00 as an Int is negative and toLong gives 0xFFFFFFFFFF9A4A00; the mask
            // restores 0xFF9A4A00, the same form as the literals above.
            colors = ColorScheme(color(accent.toLong() and 0xFFFFFFFF), colors.background, colors.onBackground, colors.onSurfaceVariant, colors.error, colors.outline, colors.outlineVariant)
        }
        c.provide(ThemeLocals.theme, AppTheme(colors, typography, motion), content)
    }

    /** The same for the screens that hand on their content as a composable lambda. */
    @JvmStatic
    fun AppTheme(mode: ThemeMode, dynamicColor: Boolean, content: S.e_2, c: I.L_2, changed: Int) {
        c.X(-1709424766)
        // The composer must be a UiComposer; the cast throws otherwise.
        AppTheme(c as UiComposer, mode, dynamicColor) { content.h(c, 0) }
        c.r().d = ComposableWrapper(mode, dynamicColor, content, changed, 2)
    }
}
