// Stand-in for Jetpack Compose's material icons under the invented name icons.ActionIcons that
// decompiled callers use: the request dialog's action arrow, Icons.AutoMirrored.Filled
// .KeyboardArrowRight (as RequestDialogContent draws it).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
