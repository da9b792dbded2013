// Stand-in for Jetpack Compose Material Icons (androidx.compose.material.icons.automirrored.filled): the Icons.AutoMirrored.Filled
// icons that the app uses, each an image carrying its name. See stubs/README.md.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.IconCache
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = IconCache.get("AutoMirrored.Filled.ArrowBack", autoMirror = true)
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = IconCache.get("AutoMirrored.Filled.KeyboardArrowRight", autoMirror = true)
val Icons.AutoMirrored.Filled.Send: ImageVector get() = IconCache.get("AutoMirrored.Filled.Send", autoMirror = true)
