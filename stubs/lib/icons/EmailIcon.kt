// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.EmailKt's
// cached vector) under the invented name icons.EmailIcon that the decompiled Java callers use: the
// Filled.Email vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object EmailIcon {
    @JvmField var cached: ImageVector? = null
}
