// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.PersonKt's
// cached vector) under the invented name icons.PersonIcon that the decompiled Java callers use: the
// Filled.Person vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object PersonIcon {
    @JvmField var cached: ImageVector? = null
}
