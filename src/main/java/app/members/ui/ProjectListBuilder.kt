package app.members.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes

class ProjectListBuilder(
	private val project: ProjectAndCheckboxes,
	private val onClick: (CheckboxItem) -> Unit,
	private val selectedState: MutableState<CheckboxItem?>,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		val checklists = project.checkLists.items

		// key = null makes Compose key each row by its position, so row state follows the index
		// rather than the checklist when items move.
		lazyListScope.items(
			count = checklists.size,
			key = null,
			contentType = ChecklistContentTypeLookup(checklists, ChecklistContentType.instance),
			itemContent = ChecklistItemContent(checklists, onClick, selectedState, project),
		)
	}

}
