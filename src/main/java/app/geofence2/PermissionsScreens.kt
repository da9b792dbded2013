package app.geofence2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The leading icon of one geofence log row.
 */
@Composable
fun PermissionsScreens(logEvent: GeoFenceLogEventView) {
   Icon(Icons.Filled.LocationOn, contentDescription = null)
}
