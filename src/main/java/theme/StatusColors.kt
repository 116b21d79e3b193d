/*
 * Fixed link-status colours that don't switch between dark and light schemes.
 */
package theme

import render.color

/** The colours of the link's state: ready, and everything that waits for the user or the board. */
object StatusColors {
    @JvmField val ready = color(0xFF2E7D32)
    @JvmField val attention = color(0xFFE65100)
}
