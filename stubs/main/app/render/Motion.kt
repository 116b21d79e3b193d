// UI stand-in: the theme's motion scheme, the springs the screens animate with.
package app.render

import n.V_2

class Motion(private val fade: V_2, private val slide: V_2, private val spatial: V_2) {
    fun fadeSpec() = fade

    fun slideSpec() = slide

    fun spatialSpec() = spatial

    /** The spec colour changes animate with (the R8 name the screens call). */
    fun e() = fade

    /** The spec views move with (the R8 name the screens call). */
    fun f() = spatial
}
