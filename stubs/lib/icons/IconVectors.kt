// Stand-in for Jetpack Compose's material icons under the invented name icons.IconVectors that
// decompiled screens call for a top bar's back arrow, drawn with no content description (as
// CompanyScreen's own top bar draws Icons.AutoMirrored.Filled.ArrowBack).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
