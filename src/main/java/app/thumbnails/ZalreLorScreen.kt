/*
 * Renders the photo detail screen, first checking the media read permissions and showing the
 * permission request while any is denied. Once they are granted, it renders the ViewModel's
 * Resource state as text or as a horizontal pager that opens on the selected photo. ErrorContent
 * wraps the same content in a scaffold with back navigation.
 */
package app.thumbnails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.drawer.RequestPermissions
import app.drawer.TopBarScaffold
import app.drawer.toPermissions
import app.images.MediaRepository
import app.localimage.ImageWithLabels
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import app.resource.Resource
import permissionmodel.MediaItemMapper
import permissions.PermissionResult
import se.lordevik.R

@Composable
fun ZalreLorContent(viewModel: ZalreLorDetailViewModel) {
    val viewState by viewModel.viewState.collectAsState()

    // Until the permission flow emits, each required permission is mapped through MediaItemMapper
    // to give a starting state.
    val permissionStates by
        toPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles)
            .collectAsState(
                initial = MediaRepository.requiredPermissionsForReadingMediaFiles.map { name -> MediaItemMapper.map(name) },
            )
    // Ask for the missing media permissions before showing any photo
    if (permissionStates.filterIsInstance<PermissionResult.Denied>().isNotEmpty()) {
        RequestPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles, ZalreLorSingletons.actionLambda)
    } else {
        when (val viewStateContent = viewState) {
            is Resource.Loading -> Text(viewStateContent.text)

            is Resource.Empty -> Text(stringResource(R.string.no_photos_here))

            is Resource.Error -> Text(viewStateContent.message)

            is Resource.Success ->
                PhotoPager(
                    initialPage = viewStateContent.data.initialPage,
                    items = viewStateContent.data.photos,
                )

            is Resource.Error -> Text(viewStateContent.message)
        }
    }
}

@Composable
fun ErrorContent() {
    // The content lambda builds its own ViewModel through Hilt and renders ZalreLorContent, so
    // this title sits above the normal screen.
    TopBarScaffold(
        topBarTitle = stringResource(id = R.string.could_not_load_photos_this_page),
        canNavigateBack = true,
        content = ZalreLorSingletons.contentLambda,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PhotoPager(
    initialPage: Int,
    items: List<ImageWithLabels>,
) {
    // The pager state is remembered, so initialPage only applies when it is first created; later
    // emissions do not move the current page.
    val pagerState: PagerState = rememberPagerState(initialPage = initialPage)

    // Each page index picks the matching item; an empty list gives a pager with no pages.
    HorizontalPager(
        count =
            items.size,
        state = pagerState,
    ) { page ->
        ImagePreview(imageWithLabels = items[page])
    }
}
