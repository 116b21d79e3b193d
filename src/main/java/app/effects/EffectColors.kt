/*
 * Opaque ARGB colours of the plot's x and y axes, independent of theme.
 */
package app.effects

import render.color

/** The colours of the g-force plot's axes. */
object EffectColors {
    @JvmField val xAxisColor = color(0xFFD84315)
    @JvmField val yAxisColor = color(0xFF2E7D32)
}
