/*
 * Shows the view model's photo state as an adaptive grid of thumbnails, or as a loading, empty or
 * error view. PhotoGridScreen collects the state and picks a view for each resource case.
 * PhotoGrid builds a PhotoGridContent for the list and navigator and hands it to the lazy grid as
 * its content.
 */
package app.images.ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.ui.AuthProviderHolder.authProvider as LocalNavigator
import app.projects.ListPhotoCompact as ListPhoto
import se.lordevik.R
import app.resource.Resource
import app.ui.status.showArchitectureIconWithResource
import app.ui.status.EmptyState
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingWithTitle
import app.drawer.CatalogScaffold
import app.images.ui.ScreenLambdas

/**
 * Shared do-nothing action, used where a click handler is required but no behaviour is wanted,
 * such as long clicks on grid cards.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}

@Composable
fun PhotoGrid(list: List<ListPhoto>) {
    val navigator = LocalNavigator.current
    // Keyed on both list and navigator, so the content object is rebuilt only when one of them
    // changes.
    val items = remember(list, navigator) {
        PhotoGridContent(list, navigator)
    }
    // Adaptive cells fit as many columns at least 120 dp wide as the available width allows.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        contentPadding = PaddingValues(16.dp),
        content = items
    )
}

@Composable
fun PhotoGridScreen(viewModel: PhotoViewModel) {
    // The Empty initial value is shown until the flow delivers a value.
    val photoState = viewModel.photoState.collectAsState(ProjectPhotoListState(Resource.Empty()))
    when (val photos = photoState.value.photos) {
        is Resource.Loading -> {
            showLoadingWithTitle(stringResource(R.string.loading_title))
        }
        is Resource.Empty -> {
            EmptyState(stringResource(R.string.photo_list_empty))
        }
        is Resource.Error -> {
            showErrorMessage(photos.message)
        }
        is Resource.Success -> {
            // A successful but empty list gets a different message from the Empty state.
            if (photos.data.isEmpty()) {
                showArchitectureIconWithResource(R.string.photo_grid_empty)
            } else {
                PhotoGrid(photos.data)
            }
        }
    }
}

@Composable
fun PhotoGridPreview() {
    CatalogScaffold(
        title = stringResource(R.string.photo_grid_title),
        showBackButton = true,
        content = ScreenLambdas.photoListScreenLambda
    )
}
