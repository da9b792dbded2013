// Stand-in for maps-compose's CameraPositionState: the camera position of a map, observable and
// saveable.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** Moves the camera at once (no animation runs here). */
    suspend fun move(update: CameraUpdate) {
        position = update.position
    }

    companion object {
        /** Saves the position as latitude, longitude and zoom. */
        val Saver: i0.r_2<CameraPositionState, List<Double>> = object : i0.r_2<CameraPositionState, List<Double>> {
            override fun SaverScope.save(value: CameraPositionState): List<Double> =
                listOf(value.position.target.latitude, value.position.target.longitude, value.position.zoom.toDouble())

            override fun restore(value: List<Double>): CameraPositionState =
                CameraPositionState(CameraPosition(LatLng(value[0], value[1]), value[2].toFloat()))
        }
    }
}
