// Stand-in for maps-compose's MarkerState: a marker's observable position.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

class MarkerState private constructor(position: LatLng) {
    var position: LatLng by mutableStateOf(position)

    companion object {
        operator fun invoke(position: LatLng = LatLng(0.0, 0.0)): MarkerState = MarkerState(position)
    }
}
