// Stand-in for maps-compose's Circle: a circle on the map; nothing is drawn. Colours are the
// packed ARGB longs that the callers pass.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

@Composable
@JvmName("Circle_rQ_Q3OA")
fun Circle(
    center: LatLng,
    clickable: Boolean = false,
    fillColor: Long = 0L,
    radius: Double = 0.0,
    strokeColor: Long = 0L,
    strokePattern: List<Any>? = null,
    strokeWidth: Float = 10f,
    tag: Any? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: ((Any) -> Unit)? = null,
) {
}
