package theme

import render.color

/** Fixed colours of the app's drawings. */
object Palette {
    /** The board of the 3-D view: a circuit board's green. */
    @JvmField val boardColor = color(0xFF2E6B3A)
}

/** Colours that stay the same in light and dark themes. */
object AppColors {
    /** The second series and the calibrating status. */
    @JvmField val accent = render.color(0xFF0097A7)
}
