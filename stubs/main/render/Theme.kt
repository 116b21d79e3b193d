// UI stand-in: the theme values the screens read (colours, type styles, motion) and the
// composition local that carries them.
package render

import app.render.Motion
import runtime.LocalKey
import textstyle.TextStyleSpec

class ColorScheme(@JvmField val primary: Long, @JvmField val background: Long, @JvmField val onBackground: Long)

class Typography(@JvmField val title: TextStyleSpec)

class AppTheme(@JvmField val colors: ColorScheme, @JvmField val typography: Typography, @JvmField val motion: Motion)

object ThemeLocals {
    @JvmField val theme = LocalKey(null)
}
