// Stand-in for Jetpack Compose Material Icons (androidx.compose.material.icons.outlined): the Icons.Outlined
// icons that the app uses, each an image carrying its name. See stubs/README.md.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.IconCache
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Delete: ImageVector get() = IconCache.get("Outlined.Delete")
