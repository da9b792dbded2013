// Stand-in for Jetpack Compose's material icons under the invented name icons.ProjectsIcon that
// app/compose/IconLambdaD draws: the place form's location icon, Filled.LocationOn (the icon that
// the Kotlin form of that button, app/compose/PlaceFormKt.kt, shows).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object ProjectsIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.LocationOn
}
