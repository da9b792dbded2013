/*
 * Shows a project's photos in Compose. ImageGalleryScreen collects the view model's state and the
 * media read permission results, and shows the permission request while any result is Denied.
 * Otherwise it shows the loading, empty or error text, or on success a horizontal pager of photos
 * from ImageGrid.
 */
package app.images.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.firestore.ProjectPermissions
import app.images.MediaRepository
import app.drawer.CatalogScaffold
import app.drawer.RequestPermissions
import app.drawer.toPermissions
import app.images.ui.ScreenLambdas.backButtonLambda
import app.images.ui.ScreenLambdas.photoScreenLambda
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import se.lordevik.entities.ProjectImage
import app.resource.Resource
import permissionmodel.MediaItemMapper
import permissions.PermissionResult

@Composable
fun ImageGalleryScreen(viewModel: PhotoDetailViewModel) {
    val viewState by viewModel.viewState.collectAsState()
    val permissionDialogs = toPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles)
    // Until the flow emits, the state is the mapped list of required permission names, so the
    // Denied check has a list on first composition.
    val mediaPermissionState by permissionDialogs.collectAsState(
        initial = MediaRepository.requiredPermissionsForReadingMediaFiles.map { name -> MediaItemMapper.map(name) }
    )
    val mediaPermissionsNotGranted = mediaPermissionState.filterIsInstance<PermissionResult.Denied>()
    // One denied permission is enough to block the gallery; an empty required list shows it
    // directly.
    if (mediaPermissionsNotGranted.isNotEmpty())
        RequestPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles, backButtonLambda)
    else when (val state = viewState) {
        is Resource.Loading -> Text(state.message)
        is Resource.Empty -> Text(stringResource(2131886405))
        is Resource.Error -> Text(state.message)
        is Resource.Success -> {
            // run makes initialPage, photos and perms of the success data readable unqualified.
            state.data
                .run { ImageGrid(initialPage, photos, perms, viewModel::ImageClickHandler) }
        }
    }
}

@Composable
fun EmptyGallery() {
    CatalogScaffold(
        title = stringResource(2131886785),
        showBackButton = true,
        content = photoScreenLambda
    )
}

@Composable
@OptIn(ExperimentalPagerApi::class)
fun ImageGrid(
    initialPage: Int,
    items: List<ProjectImage>,
    perms: ProjectPermissions,
    deleteImage: (ProjectImage) -> Unit
) {
    // initialPage only applies when the pager state is first remembered; later values do not move
    // it.
    val pagerState = rememberPagerState(initialPage = initialPage)
    HorizontalPager(count = items.size, state = pagerState) { index ->
        val image = items[index]
        // Each page's callback hands its own image to deleteImage.
        ProjectImageContent(image, perms) { deleteImage(items[index]) }
    }
}
