// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.TitleKt's
// cached vector) under the invented name icons.TitleIconCache that the decompiled Java callers use: the
// Filled.Title vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object TitleIconCache {
    @JvmField var cached: ImageVector? = null
}
