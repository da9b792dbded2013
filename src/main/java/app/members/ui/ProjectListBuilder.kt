/*
 * Feeds the project's checklists to a lazy-list builder, drawing count, content type and item
 * content from one list.
 */
package app.members.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.checklist5.ProjectAndCheckboxes

class ProjectListBuilder(
	private val project: ProjectAndCheckboxes,
	private val onClick: (String) -> Unit,
	private val selectedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		// The list is read once, so the count and both helpers index the same list.
		val checklists = project.checkLists.projectCheckList

		lazyListScope.a(
			count = checklists.size,
			key = null,
			contentType = ListItemProducer(checklists, NullProducer),
			itemContent = ChecklistItemContent(checklists, onClick, selectedState, project),
		)
	}

}
