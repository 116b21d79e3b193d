// UI stand-in: the theme values the screens read (colours, type styles, motion) and the
// composition local that carries them. The R8-named members are the same values under the
// names the recovered screens read.
package render

import app.render.Motion
import D.H0_2
import D.L0_2
import runtime.LocalKey
import textstyle.TextStyleSpec

class ColorScheme(
    @JvmField val primary: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val error: Long,
    @JvmField val outline: Long,
    @JvmField val outlineVariant: Long,
) {
    @JvmField val secondary = onSurfaceVariant
    @JvmField val link = primary
    @JvmField val accent = color(0xFF0097A7)
    @JvmField val a = primary
    @JvmField val q = onBackground
    @JvmField val s = onSurfaceVariant
    @JvmField val w = error
    @JvmField val A = outline
    @JvmField val B_3 = outlineVariant
}

class Typography(
    @JvmField val headline: TextStyleSpec,
    @JvmField val title: TextStyleSpec,
    @JvmField val titleMedium: TextStyleSpec,
    @JvmField val body: TextStyleSpec,
    @JvmField val bodySmall: TextStyleSpec,
    @JvmField val label: TextStyleSpec,
) {
    @JvmField val h = titleMedium
    @JvmField val k = body
    @JvmField val l = bodySmall
    @JvmField val n = label
    @JvmField val o = label
}

class AppTheme(@JvmField val colors: ColorScheme, @JvmField val typography: Typography, @JvmField val motion: Motion) :
    H0_2(colors, typography, motion)

object ThemeLocals {
    @JvmField val theme: LocalKey = L0_2.b
}
