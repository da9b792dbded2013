// Stand-in for Jetpack Compose's material icons under the invented names icons.IconVectors and
// icons.icon that decompiled screens call. IconVectors.icon() is a top bar's back arrow, drawn with
// no content description (as CompanyScreen's own top bar draws Icons.AutoMirrored.Filled.ArrowBack);
// the callers of vector() and of the top-level icon() name no icon, so each is a plain placeholder
// image carrying the name it was asked for by.
package icons

import androidx.compose.material.icons.IconCache
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    fun vector(): ImageVector = IconCache.get("IconVectors.vector")

    fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

fun icon(): ImageVector = IconCache.get("icon")
