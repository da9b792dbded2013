package app.drawer

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Function to update the map settings, specifically to enable or disable the zoom controls.
 *
 * @param mapUiSettings The current map UI settings state to be updated.
 * @param zoomEnabled A boolean flag to enable or disable the zoom controls on the map.
 */
suspend fun updateMapSettings(
    mapUiSettings: MutableState<MapUiSettings>,
    zoomEnabled: Boolean,
) {
    // copy() keeps every other setting. Assigning a new value to the state is what triggers
    // recomposition.
    mapUiSettings.value = mapUiSettings.value.copy(
        zoomControlsEnabled = zoomEnabled
    )
}

/**
 * The effect MapWithSettings launches once: applies its zoomEnabled setting.
 */
class MapSettingsUpdater(
    private val mapUiSettings: MutableState<MapUiSettings>,
    private val zoomEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateMapSettings(mapUiSettings, zoomEnabled)
}
