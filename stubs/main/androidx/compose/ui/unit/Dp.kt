// UI stand-in: Dp under its real name; T0.f_2 is the one kind there is.
package androidx.compose.ui.unit

typealias Dp = T0.f_2

val Int.dp: Dp get() = T0.f_2(toFloat())
