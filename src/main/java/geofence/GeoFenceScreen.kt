/*
 * Renders the view model's fence-event state as either a status message or a scrollable list of
 * interval rows. FenceContent collects the view state, starting from Empty. It shows a message
 * while loading, when empty, or when a loaded list has no items; otherwise it hands the list to
 * PhotoList. Each row rebuilds its item text from the event's from and to times, and its icon
 * shows whether dwell is set.
 */
package geofence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dates.DateConverter.toLocalDate
import app.drawer.TextItem
import androidx.compose.material3.Icon as IconComponent
import app.resource.Resource
import app.ui.status.showArchitectureIconWithResource
import java.text.DateFormat
import java.util.Locale
import se.lordevik.R

@Composable
internal fun PhotoList(
    lazyPagingItems: List<GeoSuggestion>
) {
    val resources = LocalContext.current.resources

    // These formats are built once per composition and shared by every row; their short styles
    // follow the device locale.
    val dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    LazyColumn {
        items(lazyPagingItems) { photo ->
            val fromDate = toLocalDate(photo.from)
            // Same-day intervals only show the time of day
            val format = if (fromDate == toLocalDate(photo.to)) timeFormat else dateTimeFormat
            // For example, 09:00 to 17:30 on one day gives two bare times, while an interval
            // crossing midnight adds dates to both ends.
            val from = format.format(photo.from)
            val to = format.format(photo.to)
            val text = resources.getString(R.string.suggestion_engine_date_interval, from, to)
            // Only the text is replaced; the rest of the item data is kept from the suggestion.
            val genericListItemData = photo.genericListItemData.copy(text = text)

            TextItem(
                genericListItemData,
                modifier = Modifier.clickable {},
                button = {
                    val icon = when (photo.dwell) {
                        // No dwell value shows a help icon; any dwell value shows a verified icon.
                        null -> Icons.Filled.Help
                        else -> Icons.Filled.Verified
                    }
                    IconComponent(imageVector = icon, contentDescription = null)
                }
            )
        }
    }
}

@Composable
private fun FenceContent(
    viewModel: GeoFenceSuggestionViewModel
) {
    // Empty is shown until the flow's first state arrives.
    val state by viewModel.viewState.collectAsState(GeoFenceSuggestionListViewState(Resource.Empty()))
    when (val data = state.fenceEvents) {
        is Resource.Loading -> showArchitectureIconWithResource(R.string.loading)
        is Resource.Success ->
            when (data.data.isEmpty()) {
                false -> PhotoList(data.data)
                true -> showArchitectureIconWithResource(R.string.no_source_data)
            }
        is Resource.Empty -> showArchitectureIconWithResource(R.string.empty)
        // The view model never sets an error state.
        is Resource.Error -> Unit
    }
}

@Composable
fun GeoFenceScreen() {
    FenceContent(
        hiltViewModel<GeoFenceSuggestionViewModel>()
    )
}
