// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.PhoneKt's
// cached vector) under the invented name icons.PhoneIcon that the decompiled Java callers use: the
// Filled.Phone vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object PhoneIcon {
    @JvmField var cached: ImageVector? = null
}
