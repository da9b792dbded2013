// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.MapKt's
// cached vector) under the invented name icons.MapIconCache that the decompiled Java callers use: the
// Filled.Map vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object MapIconCache {
    @JvmField var cached: ImageVector? = null
}
