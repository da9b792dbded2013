/*
 * Builds the photo list screen. EmptyStateScreen puts a titled top bar scaffold around the
 * view-model screen lambda. ZalreLorScreen checks the media read permissions and then either asks
 * for them or starts paging photos. PhotoPagingGrid shows either a no-images icon or the lazy
 * list. The permission flow is seeded with each required permission name passed through
 * MediaItemMapper.map, so the first composition has a value before the flow emits.
 */
package app.zalrelor

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.Pager
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.images.MediaRepository
import app.localimage.LocalImage
import app.ui.AuthProviderHolder
import app.ui.status.showArchitectureIconWithResource
import app.drawer.RequestPermissions
import app.drawer.TopBarScaffold
import app.drawer.toPermissions
import permissionmodel.MediaItemMapper
import permissions.PermissionResult
import androidx.paging.PagingConfig
import se.lordevik.R

@Composable
fun PhotoPagingGrid(
    lazyPagingItems: LazyPagingItems<LocalImage>
) = with(AuthProviderHolder.authProvider.current){
    // A count of zero covers both an empty source and the moment before the first page arrives, so
    // the icon can show briefly while loading.
    when (lazyPagingItems.itemCount) {
        0 -> {
            showArchitectureIconWithResource(R.string.drawable_no_images)
        }

        else -> {
            // Keyed on the paging items and on the receiver taken from
            // AuthProviderHolder.authProvider, which also serves as the navigator, so the content
            // object is rebuilt only when either changes.
            val itemContent = remember(lazyPagingItems,this) { LazyPhotoListContent(lazyPagingItems, this) }
            LazyColumn(
                content = itemContent,
            )
        }
    }
}

@Composable
fun ZalreLorScreen(viewModel: ZalreLorViewModel) = with(viewModel){

    val permissionStates = toPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles)

    val activeItems =
        permissionStates.collectAsState(
            initial = MediaRepository.requiredPermissionsForReadingMediaFiles.map { name ->
                MediaItemMapper.map(name)
            }
        ).value


            // A single denied permission is enough to show the request UI, with the retry button
            // lambda as its content.
            when(activeItems.filterIsInstance<PermissionResult.Denied>().isNotEmpty()){
                true -> {
                    RequestPermissions(
                        permissions = MediaRepository.requiredPermissionsForReadingMediaFiles,
                        content = ZalreLorLambdas.errorRetryLambda,
                    )
                }
                else -> {
                    // The Pager is remembered per view model so recompositions reuse one flow;
                    // pages of 20 come from sources made by SourceGetter.
                    val lazyPagingItems = remember(viewModel) { Pager(
                        PagingConfig(pageSize = 20),
                        pagingSourceFactory = SourceGetter(viewModel),
                    ).flow }.collectAsLazyPagingItems()

                    PhotoPagingGrid(
                        lazyPagingItems = lazyPagingItems
                    )
                }
            }

}

@Composable
fun EmptyStateScreen(){
    TopBarScaffold(
        topBarTitle = stringResource(R.string.title_photos),
        canNavigateBack = true,
        content = ZalreLorLambdas.viewModelScreenLambda,
    )
}
