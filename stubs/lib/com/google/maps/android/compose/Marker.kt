// Stand-in for maps-compose's Marker: a marker on the map at state's position; nothing is drawn.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable

@Composable
@JvmName("Marker_qld6geY")
fun Marker(
    state: MarkerState = MarkerState(),
    contentDescription: String? = "",
    alpha: Float = 1.0f,
    anchor: Long = 0L,
    draggable: Boolean = false,
    flat: Boolean = false,
    icon: Any? = null,
    infoWindowAnchor: Long = 0L,
    rotation: Float = 0.0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: ((Any) -> Boolean)? = null,
    onInfoWindowClick: ((Any) -> Unit)? = null,
    onInfoWindowClose: ((Any) -> Unit)? = null,
    onInfoWindowLongClick: ((Any) -> Unit)? = null,
) {
}
