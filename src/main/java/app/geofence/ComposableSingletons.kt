/*
 * Holds fixed composable lambdas as shared values: one each for the history, geofence and geofence
 * log screens, plus an empty badge body.
 */
package app.geofence

import androidx.compose.runtime.Composable
import app.geofence2.Screen as GeoFenceLogScreen
import geofence.GeoFenceScreen
import layout.BadgedBoxContentScope

internal object ComposableSingletons {

    val historyRouteContent: @Composable () -> Unit = { HistoryRoute(null) }
    val geoFenceScreenContent: @Composable () -> Unit = { GeoFenceScreen() }
    val geoFenceLogContent: @Composable () -> Unit = { GeoFenceLogScreen() }
    val emptyBadgeContent: @Composable BadgedBoxContentScope.() -> Unit = {}
}
