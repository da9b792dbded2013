// Stand-in for maps-compose's MapUiSettings: the map's UI switches that callers set.
package com.google.maps.android.compose

data class MapUiSettings(
    val zoomControlsEnabled: Boolean = true,
)
