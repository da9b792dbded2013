/*
 * A composable lambda object for a card's column that reads the title and the ticked tasks from
 * the checklist and the ProjectAndCheckboxes state given at construction.
 */
package app.members.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectChecklist

/**
 * Content of one checklist card of the summary step: the checklist's title and the titles of its
 * tasks that are ticked so far.
 */
class ChecklistCardContent(
	private val item: ProjectChecklist,
	private val state: ProjectAndCheckboxes,
) : @Composable (ColumnScope) -> Unit {
	@Composable
	override fun invoke(scope: ColumnScope) {
		// A null title is drawn as an empty line.
		Text(
			item.title.orEmpty(),
			modifier = Modifier.fillMaxWidth().padding(8.dp),
			style = MaterialTheme.typography.bodyLarge,
		)
		// Tasks are matched by checklistId against this checklist's documentId, so ticked tasks of
		// other checklists are left out.
		val checked = state.checkLists.selectedCheckLists.filter { it.checklistId == item.documentId }
		// When no task is ticked, the second line is left out instead of drawing empty text.
		if (checked.isNotEmpty()) {
			// joinToString uses its default ", " separator, so two tasks read "A, B".
			Text(
				checked.joinToString { it.title },
				modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
				style = MaterialTheme.typography.bodyMedium,
			)
		}
	}
}
