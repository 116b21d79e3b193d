// UI stand-in: the check icon under its real name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.ImageVector

val Icons.Filled.Check: ImageVector get() = ImageVector("Check")
