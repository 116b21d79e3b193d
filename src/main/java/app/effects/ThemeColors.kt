package app.effects

import render.color

/** Colours for states the theme's scheme has no colour for. */
object ThemeColors {
    /** Near the limit. */
    @JvmField val warning = color(0xFFF9A825)
}
