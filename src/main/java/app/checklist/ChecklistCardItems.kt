package app.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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

/** The card's headline: the checklist's title in titleLarge (ItemLabelLambda draws it). */
@Composable
fun ChecklistItemHeadline(checklist: ProjectChecklistViewData) {
    ItemLabelLambda(checklist).invoke(currentComposer, 0)
}

/** Under the headline: the checklist's progress bar (SettingsListLambda draws it). */
@Composable
fun ChecklistItemSupportingContent(checklist: ProjectChecklistViewData) {
    SettingsListLambda(checklist).invoke(currentComposer, 0)
}

/** Before the headline: completed over total, e.g. "3 / 5" (ProgressTextLambda draws it). */
@Composable
fun ChecklistItemLeadingContent(checklist: ProjectChecklistViewData) {
    ProgressTextLambda(checklist).invoke(currentComposer, 0)
}

/**
 * After the headline: the menu that deletes the checklist by its id, after confirmation
 * (SubmitFieldLambda draws it, with SubmitCallbackAction as the delete).
 */
@Composable
fun ChecklistItemTrailingContent(checklist: ProjectChecklistViewData, onDelete: (String) -> Unit) {
    SubmitFieldLambda(checklist, onDelete).invoke(currentComposer, 0)
}
