// UI stand-in: the material icons under their real names.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
