// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.GroupKt's
// cached vector) under the invented name icons.GroupIcon that the decompiled Java callers use: the
// Filled.Group vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object GroupIcon {
    @JvmField var cached: ImageVector? = null
}
