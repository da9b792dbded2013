/*
 * Draws the home list from HomeViewModel's viewState. Loading and error panels show until items
 * arrive; then a LazyColumn shows the items, and HomeItem picks each row's composable by the
 * item's subtype. Row actions are built per item and call back into the same view model. Geofence
 * suggestion taps go to one remembered action shared by all rows. The scaffold's padding reaches
 * only the list.
 */
@file:JvmName("HomeScreen")

package app.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.drawer.TopBarScaffold
import app.project.photos.AddToProjectSheet
import app.project.photos.HeadlineDialog
import app.project.photos.HeadlineText
import app.project.photos.ProjectAddressCard
import app.project.photos.ProjectCard
import app.project.photos.ProjectHeader
import app.resource.Resource
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import se.lordevik.R
import tracking.EventTracker

/**
 * The logged-in main screen: the home items of [HomeViewModel] in one list, inside the app bar and
 * drawer scaffold.
 */
@Composable
fun HomeScreen(tracker: EventTracker, viewModel: HomeViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so the state stops updating while
    // the screen is off.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // A tap on a geofence suggestion queues the geofence registration.
    val onItemClick = remember(context, tracker) { RegisterGeofenceAction(context, tracker) }
    TopBarScaffold(topBarTitle = stringResource(R.string.home_label), canNavigateBack = false) { padding ->
        when (val homeItems = state.homeItems) {
            // The state stays Empty until every source has emitted once.
            is Resource.Empty, is Resource.Loading -> showLoadingPanel(stringResource(R.string.home_loading))
            is Resource.Error -> showErrorPanel(homeItems.message)
            is Resource.Success -> LazyColumn(modifier = Modifier.padding(padding)) {
                // Keys from ItemKeySelector keep each row's state attached to its item when the
                // list reorders. Two items with the same key make LazyColumn throw, so keys must
                // be unique within the list.
                items(items = homeItems.data, key = ItemKeySelector()) { item ->
                    HomeItem(item = item, onItemClick = onItemClick, viewModel = viewModel)
                }
            }
        }
    }
}

/** One row of the home list, chosen by the item's type. */
@Composable
internal fun HomeItem(item: ListItem, onItemClick: (ListItem.SetupGeoFence) -> Unit, viewModel: HomeViewModel) {
    // A ListItem subtype without its own branch falls to else and draws nothing, so a new item
    // type needs a branch here.
    when (item) {
        is ListItem.Title -> HeadlineText(item)
        is ListItem.Project -> ProjectHeader(item)
        is ListItem.SetupGeoFence -> ProjectCard(item, onItemClick)
        is ListItem.AddressSuggestionForProject -> ProjectAddressCard(item)
        is ListItem.FirebaseEvent -> HeadlineDialog(item, dismiss = OpenItemAction(viewModel, item))
        is ListItem.ImageSuggestionForProject -> AddToProjectSheet(
            img = item,
            addToProject = OpenProjectAction(viewModel, item),
            dismiss = EditProjectAction(viewModel, item),
        )
        // These two are matched by equality, not by an is type check like the branches above.
        ListItem.DividerItem -> HorizontalDivider()
        ListItem.LoadingItem -> HomeComposables.loadingContent()
        else -> Unit
    }
}
