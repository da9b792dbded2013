/*
 * Supplies the lazy grid's content: one clickable card per photo, showing the photo loaded
 * asynchronously from its download URL and cropped to fill the card. A click navigates to the
 * pager route built from the photo's project id and reference; a long click does nothing.
 */
package app.images.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.SavedStateStore as Navigator
import app.projects.ListPhotoCompact as ListPhoto
import coil.compose.rememberAsyncImagePainter

class PhotoGridContent(
    private val items: List<ListPhoto>,
    private val navigator: Navigator
) : (LazyGridScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(grid: LazyGridScope) {
        grid.items(items) { photo ->
            val cardModifier = Modifier
                .padding(8.dp)
                .height(96.dp)
            val onLongClick = remember { NoOpAction }
            // Keyed on navigator and photo, so each card keeps the same lambda across
            // recompositions and gets a new one only when its photo or the navigator changes. For
            // project id p1 and photo reference r7, the route is photoPager/p1/r7.
            val pagerAction = remember(navigator, photo) {
                {
                    navigator.navigate(
                        "photoPager/{projectId}/{photoRef}"
                            .replace("{projectId}", photo.projectId)
                            .replace("{photoRef}", photo.photoRef)
                    )
                }
            }
            Card(
                modifier = cardModifier.combinedClickable(
                    onLongClick = onLongClick,
                    onClick = pagerAction
                )
            ) {
                // The painter is remembered per card, so the image is requested again only when
                // the URL changes.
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
