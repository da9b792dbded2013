/*
 * Shows a photo resource as a titled list of thumbnail cards laid out two per row, or as a
 * loading, empty or error view. PhotoStateContent chooses the view for each resource case and
 * passes successful data to PhotoRows. A click on a card opens the photo pager through
 * OpenPhotoPager.
 */
package app.images.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AuthProviderHolder
import app.projects.ListPhotoCompact
import kotlinx.collections.immutable.ImmutableList
import app.resource.Resource
import app.ui.status.EmptyState
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingWithTitle
import coil.compose.rememberAsyncImagePainter
import se.lordevik.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoRows(photos: ImmutableList<ListPhotoCompact>) {
    val navigator = AuthProviderHolder.authProvider.current
    // An empty list draws nothing at all, not even the header.
    if (photos.isNotEmpty()) {
        Column(modifier = Modifier) {
            Text(
                stringResource(R.string.photo_list_header),
                style = MaterialTheme.typography.titleLarge
            )
            // Photos are split into rows of two, so an odd count leaves a last row with one card.
            // For example, five photos give rows of 2, 2 and 1.
            photos.chunked(2).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    row.forEach { photo ->
                        val onLongClick = remember { {} }
                        // One OpenPhotoPager per photo, rebuilt only when the navigator or the
                        // photo changes.
                        val openPager = remember(navigator, photo) {
                            OpenPhotoPager(navigator, photo)
                        }
                        // Each card takes an equal share of the row width, so a lone card in the
                        // last row spans the full width.
                        Card(
                            modifier = Modifier
                                .weight(1F)
                                .padding(8.dp)
                                .combinedClickable(
                                    onLongClick = onLongClick,
                                    onClick = openPager
                                )
                        ) {
                            val painter = rememberAsyncImagePainter(photo.downloadUrl)
                            Image(
                                painter = painter,
                                contentDescription = photo.contentDescription,
                                modifier = Modifier.fillMaxSize(1f),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PhotoStateContent(state: Resource<ImmutableList<ListPhotoCompact>>) {
    when (state) {
        is Resource.Loading -> {
            showLoadingWithTitle(stringResource(R.string.loading_title))
        }
        is Resource.Empty -> {
            EmptyState(stringResource(R.string.photo_list_empty))
        }
        is Resource.Error -> {
            // Errors use the panel variant here, while PhotoGridScreen uses showErrorMessage.
            showErrorPanel(state.message)
        }
        is Resource.Success -> {
            PhotoRows(state.data)
        }
    }
}
