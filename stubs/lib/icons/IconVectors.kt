// Stand-in for Jetpack Compose's material icons under the invented names icons.IconVectors and
// icons.icon that the login and company screens use. Their callers name no icon, so each is a
// plain placeholder image carrying the name it was asked for by.
package icons

import androidx.compose.material.icons.IconCache
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    fun vector(): ImageVector = IconCache.get("IconVectors.vector")

    fun icon(): ImageVector = IconCache.get("IconVectors.icon")
}

fun icon(): ImageVector = IconCache.get("icon")
