/*
 * Adds one lazy list row per fence, and takes each row's content type and content from the same
 * fence list.
 */
package app.geofence

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.SavedStateStore

internal class FenceListLazyContent(
    private val fences: List<GeoFenceListItem>,
    private val actions: SavedStateStore
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val size = fences.size
        scope.items(
            size,
            null,
            contentType = TabItemLookup(fences),
            TabContentLambda(fences, actions)
        )
    }
}
