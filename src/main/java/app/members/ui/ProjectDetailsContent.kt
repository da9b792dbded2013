/*
 * Lays out a project details form in a ConstraintLayout scope, with a heading, a members column,
 * an actions column with checklists and a multi-line text field. These are chained vertically
 * through their references. Most adapters are remembered with the refs or lambdas they capture as
 * keys, so they are rebuilt only when those change. The scope's helpers hash is sampled before
 * reset and compared afterwards.
 */
package app.members.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import se.lordevik.R
import se.lordevik.entities.ProjectMember

class ProjectDetailsContent(
	private val scope: ConstraintLayoutScope,
	private val onSave: () -> Unit,
	private val formData: FocusManager,
	private val onTextChange: (String) -> Unit,
	private val label: String,
	private val onValueChange: (String) -> Unit,
	private val project: ProjectAndCheckboxes,
	private val onPick: (ProjectMember, Boolean) -> Unit,
	private val expanded: MutableState<Boolean>,
	private val onSelect: (CheckboxItem, Boolean) -> Unit,
	private val onClear: (String) -> Unit,
	private val isValid: MutableState<Boolean>,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// This value is captured before reset so that the final comparison can tell whether this
		// composition changed the helper constraints.
		val previousHelpersHashCode = scope.helpersHashCode
		scope.reset()
		val (taskTitle, projectField, button, detailsText) = scope.createRefs()
		with(scope) {
			// The heading's bottom is tied to projectField, which in turn hangs below the heading,
			// closing the vertical chain.
			Text(
				text = stringResource(id = R.string.details),
				modifier = Modifier
					.constrainAs(taskTitle, remember(projectField) { ConstraintLinker(projectField) })
					.padding(8.dp),
				style = MaterialTheme.typography.bodyLarge
			)

			Column(
				modifier = Modifier
					.constrainAs(projectField, remember(taskTitle, button) { ChainedConstraintsApplier(taskTitle, button) })
					.padding(8.dp)
			) {
				// SetFlagAction is remembered without keys, so it keeps the expanded state object
				// seen on first composition.
				MembersCard(project, null, remember { SetFlagAction(expanded) }, currentComposer, 0)
				// This call reads expanded.value, so toggling the flag recomposes the section.
				MembersSection(
					project,
					remember(onPick) { MemberToggleHandler(onPick) },
					expanded.value,
					remember { ResetFlagAction(expanded) },
					null,
					currentComposer,
					0
				)
			}

			Column(
				modifier = Modifier
					.constrainAs(button, remember(projectField, detailsText) { ConstraintLinksStartEnd(projectField, detailsText) })
					.padding(8.dp)
			) {
				Text(
					text = stringResource(id = R.string.actions),
					modifier = Modifier.padding(8.dp),
					style = MaterialTheme.typography.titleLarge
				)
				// Each callback is wrapped in a remembered adapter keyed on its lambda, so a new
				// lambda yields a new adapter.
				ChecklistsSection(
					project,
					remember(onSelect) { ItemToggleHandler(onSelect) },
					null,
					remember(onClear) { ListIdCallback(onClear) },
					currentComposer,
					0
				)
			}

			val content = formData
			val value = label
			// The keys are the focus manager, the text callback and the current text, so the Done
			// handler sees the latest text; isValid is not a key.
			val handleValueChange = remember(content, onTextChange, value) {
				DoneActionHandler(content, onTextChange, value, isValid)
			}
			// The shown text is label, while edits go to onValueChange, so the field changes only
			// when the caller passes a new label.
			TextField(
				value = value,
				onValueChange = onValueChange,
				modifier = Modifier
					.constrainAs(detailsText, remember(button) { ConstraintLinksStartTopEnd(button) })
					.fillMaxWidth()
					.padding(12.dp)
					.composed(NoInspectorInfo, D.s0_2(3))
					.onFocusChanged(remember(onTextChange, value) { EmptyCheckAction(value, onTextChange) }),
				label = DetailsComposables.textFieldLabel,
				keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
				keyboardActions = KeyboardActions(onDone = handleValueChange),
				minLines = 5
			)
		}
		// Re-measure when helper constraints changed during this composition
		if (scope.helpersHashCode != previousHelpersHashCode) {
			onSave()
		}
	}

}
