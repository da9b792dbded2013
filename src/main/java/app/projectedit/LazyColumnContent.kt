/*
 * Fills a lazy list with four rows for one project, in the order name, address, date and tracking.
 * Each row receives the project and one of the click callbacks.
 */
package app.projectedit

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent (
    private val onHeaderClick: () -> Unit,
    private val project: SummaryEditProjectData,
    private val onFencesClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onSaveClick: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.item { NameItem(onHeaderClick, project) }

        scope.item { AddressItem(onFencesClick, project) }

        scope.item { DateItem(onDeleteClick, project) }

        scope.item { TrackingItem(onSaveClick, project) }
    }

}
