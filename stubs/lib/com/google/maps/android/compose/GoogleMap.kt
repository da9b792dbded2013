// Stand-in for maps-compose's GoogleMap: a box that holds the map's content (circles, markers);
// no map tiles are drawn.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    mergeDescendants: Boolean = false,
    cameraPositionState: CameraPositionState = CameraPositionState(),
    contentDescription: String? = null,
    googleMapOptionsFactory: (() -> Any)? = null,
    properties: Any? = null,
    locationSource: Any? = null,
    uiSettings: MapUiSettings = MapUiSettings(),
    indoorStateChangeListener: Any? = null,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Any) -> Unit)? = null,
    onPOIClick: ((Any) -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    mapColorScheme: Any? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier) {
        content?.invoke()
    }
}
