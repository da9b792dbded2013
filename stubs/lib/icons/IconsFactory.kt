// Stand-in for Jetpack Compose's material icons under the invented name icons.IconsFactory that
// the checklist screens use: loadedIcon is the Filled.Done icon shown once something has loaded.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.graphics.vector.ImageVector

object IconsFactory {
    fun loadedIcon(): ImageVector = Icons.Filled.Done
}
