// UI stand-in: padding values and the size modifier under their real names.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.unit.Dp

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    fun calculateTopPadding() = top

    fun calculateBottomPadding() = bottom
}

fun Modifier.size(size: Dp): Modifier = chain().then("size", size.d)
