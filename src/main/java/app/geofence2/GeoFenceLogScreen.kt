/*
 * Builds the geofence log screen. Screen gets a GeofenceViewModel from Hilt, and LogContent
 * collects its view state and shows a loading, error, empty or list view according to the
 * fenceEvents resource. A non-empty list goes to DismissLogList, whose rows dismiss events through
 * an EventDismissHandler bound to the view model.
 */
@file:JvmName("GeoFenceLogScreen")

package app.geofence2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.status.showArchitectureIconWithResource
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingWithTitle
import app.resource.Resource
import se.lordevik.R

@Composable
fun DismissLogList(lazyPagingItems: List<GeoFenceLogEventView>, dismissLog: (String) -> Unit) {
   val content = remember(dismissLog, lazyPagingItems) { ListContentBuilder(0, lazyPagingItems, dismissLog) }
   LazyColumn { content(this) }
}

@Composable
fun LogContent(viewModel: GeofenceViewModel) {
   // Until the flow emits, the initial Resource.Empty state falls into the error branch below.
   val state = viewModel.viewState.collectAsState(GeoFenceLogListViewState(Resource.Empty())).value
   val scope = rememberCoroutineScope()
   when (val mediaState = state.fenceEvents) {
      is Resource.Loading -> showLoadingWithTitle(
         stringResource(id = R.string.geofence_log_observing_whereabouts))
      is Resource.Empty, is Resource.Error -> showErrorMessage(stringResource(id = R.string.app_data_load_failed))
      is Resource.Success -> {
         if (mediaState.data.isEmpty()) {
            showArchitectureIconWithResource(R.string.status_error_manage_fence)
         } else {
            // Because it is keyed on scope and view model, the handler stays the same object
            // across recompositions, so DismissLogList keeps its builder.
            DismissLogList(
               mediaState.data, remember(scope, viewModel) { EventDismissHandler(0, scope, viewModel) })
         }
      }
   }
}

@Composable
fun Screen() {
   return LogContent(hiltViewModel<GeofenceViewModel>())
}
