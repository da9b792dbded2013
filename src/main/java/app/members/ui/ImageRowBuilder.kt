/*
 * Builds a lazy list of image rows, one per URI, with key, content-type and content helpers that
 * all index the same images list.
 */
package app.members.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.PersistentList

class ImageRowBuilder(
    val images: PersistentList<Uri>,
    val selectedState: MutableState<Uri?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // NullKeyProvider supplies the content type, so every row reports null.
        lazyListScope.items(
            images.size,
            IndexedItemMapper2(ImageItemContentProvider(), images),
            IndexedItemLookup(images, NullKeyProvider.instance),
            ImageItemContent2(images, selectedState)
        )
    }
}
