package app.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.drawer.ProgressBar
import app.ui.SavedStateStore

/** The lazy list item at an index of [checklists]: that checklist's card. */
fun cardContent(
    checklists: List<ProjectChecklistViewData>,
    navigator: SavedStateStore,
    projectId: String,
    onDelete: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ChecklistCardContent(checklists, index, navigator, projectId, onDelete)
}

/** The card's headline: the checklist's title. */
@Composable
fun ChecklistItemHeadline(checklist: ProjectChecklistViewData) {
    Text(text = checklist.title, style = MaterialTheme.typography.titleLarge)
}

/** Under the headline: the checklist's progress. */
@Composable
fun ChecklistItemSupportingContent(checklist: ProjectChecklistViewData) {
    ProgressBar.drawProgressIndicator(checklist.progress, Modifier, currentComposer, 0)
}

/** Before the headline: completed over total, e.g. "3 / 5". */
@Composable
fun ChecklistItemLeadingContent(checklist: ProjectChecklistViewData) {
    Text(text = "${checklist.completedItems.toInt()} / ${checklist.totalItems.toInt()}")
}

/** After the headline: the menu that deletes the checklist, after confirmation. */
@Composable
fun ChecklistItemTrailingContent(checklist: ProjectChecklistViewData, onDelete: (String) -> Unit) {
    TitledDeleteSection(checklist.title) { onDelete(checklist.checklistId) }
}
