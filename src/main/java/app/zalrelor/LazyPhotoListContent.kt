/*
 * Renders a paged list of local images as the body of a lazy column. Each loaded entry becomes a
 * row with its name, its content URI as text and a 100 by 100 thumbnail, and a tap on the row
 * navigates to a route carrying the photo id. The class is itself a function on LazyListScope, so
 * it can be passed straight in as a LazyColumn's content, and it keeps the paging items and
 * navigator it was built with.
 */
package app.zalrelor

import android.net.Uri
import android.util.Size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.localimage.LocalImage
import androidx.compose.runtime.currentComposer
import app.thumbnail.ThumbnailPreviewKt
import app.ui.SavedStateStore

class LazyPhotoListContent(
    private val pagingItems: LazyPagingItems<LocalImage>,
    private val navigator: SavedStateStore
) : (LazyListScope) -> Unit {

    /**
     * Runs each time the column builds its content, so the slot count follows
     * pagingItems.itemCount at that moment.
     */
    override fun invoke(scope: LazyListScope) {

            // Entries that are not loaded yet are null placeholders; reading one asks for its page.
            // Tapping a row fills the photo id into the route, e.g. id 42 gives "zalreLor/42".
            scope.items(pagingItems.itemCount) { index ->
                val item = pagingItems[index] ?: return@items

                // A missing name shows as empty text, and the one contentUri string is both shown
                // as text and parsed into the thumbnail's Uri.
                ListItem(
                    headlineContent = {
                        Text(item.name ?: "")
                    },
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                navigator.navigate(
                                    "zalreLor/{photoId}".replace("{photoId}", item.id.toString())
                                )
                            }
                        ),
                    supportingContent = {
                        Text(item.contentUri)
                    },
                    leadingContent = {
                        ThumbnailPreviewKt.ThumbnailPreview(
                            Uri.parse(item.contentUri),
                            Size(100, 100), null, currentComposer, 0
                        )

                    }
                )
            }
    }

}
