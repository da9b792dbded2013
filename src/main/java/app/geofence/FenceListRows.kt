package app.geofence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.drawer.TextItem
import app.ui.SavedStateStore

/** The content type of each fence row ([FenceListLazyContent]): none, as items(list) gives. */
internal class TabItemLookup(private val fences: List<GeoFenceListItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The row of the fence at an index ([FenceListLazyContent]); a click opens the fence's project.
 * A function that makes the item lambda rather than a class of the composable function type: the
 * Compose plugin gives such a class no generic invoke bridge, so the lazy list's call would fail.
 */
internal fun TabContentLambda(
    fences: List<GeoFenceListItem>,
    actions: SavedStateStore,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val fence = fences[index]
    TextItem(
        fence.genericListItemData,
        modifier = Modifier.clickable { actions.navigate("projects/${fence.projectId}") },
    )
}
