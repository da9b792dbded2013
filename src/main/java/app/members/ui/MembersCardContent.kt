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

/**
 * Content of the members card of the summary step: the names of the members set as assignees.
 */
class MembersCardContent(
	private val modifier: Modifier,
	private val state: ProjectAndCheckboxes,
) : @Composable (ColumnScope) -> Unit {
	@Composable
	override fun invoke(scope: ColumnScope) {
		Text(
			state.members.assigneeMembers.joinToString { it.displayName.orEmpty() },
			modifier = modifier.fillMaxWidth().padding(8.dp),
			style = MaterialTheme.typography.bodyLarge,
		)
	}
}
