/*
 * Shows a project's photos in a grid once media-read permissions are granted. PhotoListScreen
 * wraps a scaffold whose content lambda, from PhotoListSingletons, builds PhotoListContent with a
 * Hilt view model. PhotoListContent collects the view model's state and the permission results.
 * Any denied permission replaces the list with a permission request; otherwise the photo Resource
 * picks a loading, error, empty or grid state. The grid passes each tapped photo to a
 * PhotoClickHandler, which sets a route on the navigator.
 */
@file:JvmName("PhotoListScreen")

package app.photos.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lordevik.R
import app.resource.Resource
import app.drawer.RequestPermissions
import app.drawer.TopBarScaffold
import app.drawer.toPermissions
import app.images.MediaRepository
import permissionmodel.MediaItemMapper
import permissions.PermissionResult
import app.ui.AuthProviderHolder.authProvider
import app.ui.status.EmptyState
import app.ui.status.ErrorState
import app.ui.status.LoadingState
import coil.compose.rememberAsyncImagePainter

/* ---------- Grid ---------- */

@Composable
fun PhotoGrid(
    photos: List<ListPhoto>,
    onPhotoClick: (ListPhoto) -> Unit
) {
    // Adaptive fits as many columns of at least 96dp as the width allows; for example, a 360dp
    // width less 32dp of padding leaves 328dp, which gives 3 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        // Long clicks are consumed with no action, and only a plain click forwards the photo.
        items(photos) { photo ->

            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .size(96.dp)
                    .combinedClickable(
                        onLongClick = {},
                        onClick = { onPhotoClick(photo) }
                    )
            ) {
                // The Box stacks the distance label over the image.
                Box {
                    Image(
                        painter = rememberAsyncImagePainter(photo.contentUri),
                        contentDescription = photo.contentDescription,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                    // A missing distance is shown as 0
                    Text(
                        stringResource(
                            R.string.distance_from_location,
                            photo.distanceInMeters ?: 0
                        )
                    )
                }
            }
        }
    }
}


/* ---------- Main Screen ---------- */

@Composable
fun PhotoListContent(viewModel: ProjectMediaViewModel) {

    val navigator = authProvider.current
    // Until the view model emits, photos is Empty, which the when below shows as the unavailable
    // error.
    val perSavedState by viewModel.viewState.collectAsState(
        initial = ProjectPhotoListState(
            photos = Resource.Empty()
        )
    )

    val permissionsFlow = toPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles)
    // The initial value is the required permissions mapped by MediaItemMapper, so a result exists
    // before the flow emits.
    val permissionStates = permissionsFlow
        .collectAsState(MediaRepository.requiredPermissionsForReadingMediaFiles.map(MediaItemMapper::map))

    // A single Denied result among several is enough to show the request instead of the photos.
    val shouldRequestPermission =
        permissionStates.value.filterIsInstance<PermissionResult.Denied>().isNotEmpty()
    if (shouldRequestPermission) {
        RequestPermissions(
            permissions = MediaRepository.requiredPermissionsForReadingMediaFiles,
            content = PhotoListSingletons.buttonLabelTwo
        )
    } else {
        // Empty and Error share the unavailable message, while a successful but empty list gets
        // its own empty state below.
        when (val photosState = perSavedState.photos) {
            is Resource.Loading -> LoadingState(R.string.loading_photos)

            is Resource.Empty -> ErrorState(R.string.photos_unavailable)

            is Resource.Error -> ErrorState(R.string.photos_unavailable)

            is Resource.Success -> {
                val photos = photosState.data

                if (photos.isEmpty()) {
                    EmptyState(R.string.no_photos_found)
                } else {

                    // Keyed on navigator and viewModel, so the handler is rebuilt only when either
                    // changes. The handler is itself a (ListPhoto) -> Unit and is passed straight
                    // to the grid.
                    val photoClickHandler = remember(navigator, viewModel) {
                        PhotoClickHandler(
                            navigator = navigator,
                            viewModel = viewModel
                        )
                    }

                    PhotoGrid(
                        photos = photos,
                        onPhotoClick = photoClickHandler
                    )
                }
            }
        }
    }
}


/* ---------- Screen wrappers ---------- */

@Composable
fun PhotoListScreen() {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.project_photos_title),
        canNavigateBack = true,
        content = PhotoListSingletons.buttonLabelOne
    )
}
