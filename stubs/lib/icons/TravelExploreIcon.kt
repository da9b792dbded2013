// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons.filled.TravelExploreKt's
// cached vector) under the invented name icons.TravelExploreIcon that the decompiled Java callers use: the
// Filled.TravelExplore vector, null until a caller has built and stored it.
package icons

import vector.ImageVector

object TravelExploreIcon {
    @JvmField var cached: ImageVector? = null
}
