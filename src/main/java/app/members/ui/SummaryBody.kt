/*
 * Fits ChecklistSummaryLayout into the scaffold's content slot: the constructor captures the
 * summary state and every callback, and invoke receives only the padding.
 */
package app.members.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectMember

/**
 * Scaffold content of ChecklistSummaryScreen: the summary layout inside the scaffold's padding.
 */
class SummaryBody(
	private val state: ProjectAndCheckboxes,
	private val description: String,
	private val descriptionOnChange: (String) -> Unit,
	private val onSaveSummary: (String) -> Unit,
	private val onSelect: (ProjectMember, Boolean) -> Unit,
	private val onShowTasks: (String) -> Unit,
	private val onChecked: (CheckboxItem, Boolean) -> Unit,
	private val focusManager: FocusManager,
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(padding: PaddingValues) {
		// The layout gets the current composer and a changed value of 0 directly. The scaffold
		// padding becomes a modifier, so the summary stays clear of the scaffold's bars.
		ChecklistSummaryLayout(
			state,
			description,
			descriptionOnChange,
			onSaveSummary,
			onSelect,
			onShowTasks,
			onChecked,
			focusManager,
			Modifier.padding(padding),
			currentComposer,
			0,
		)
	}
}
