// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.GpsFixedKt's
// cached vector) under the invented name icons.GpsFixedIcon that the decompiled Java callers use: the
// Filled.GpsFixed vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object GpsFixedIcon {
    @JvmField var cached: ImageVector? = null
}
