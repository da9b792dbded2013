/*
 * When invoked on a LazyListScope, fills it with one row per checklist, so an instance can stand
 * wherever lazy list content is expected.
 */
package app.checklist

import androidx.compose.foundation.lazy.LazyListScope
import app.firestore.RolesWithData
import app.ui.SavedStateStore

class ChecklistLazyListBuilder(private val checklists: RolesWithData<List<ProjectChecklistViewData>>, private val navigator: SavedStateStore, private val projectId: String, private val onItemClick: (String) -> Unit) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key makes Compose key rows by position; cardContent gets the navigator, project
        // id and click callback.
        scope.items(checklists.data.size, null, IndexedItemMapper(checklists.data, { it }), cardContent(checklists.data, navigator, projectId, onItemClick))
    }
}
