/*
 * Draws the checklist scaffold's action buttons stacked in a column. A submit button appears when
 * state.showSubmit is true and passes state.checklist to onSubmit. A document button appears when
 * the checklist's documentId is neither null nor empty, and it calls onOpenDocument. The scaffold
 * scope argument is not read.
 */
package app.checklist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.lordevik.entities.ProjectChecklist

/**
 * Content for the checklist scaffold: a submit button while submitting is possible
 * and a document button when the checklist has a document.
 */
internal class ChecklistScaffoldContent(
    private val state: ChecklistViewState,
    private val onSubmit: (ProjectChecklist) -> Unit,
    private val onOpenDocument: () -> Unit,
) : @Composable (ChecklistScaffoldScope) -> Unit {

    @Composable
    override fun invoke(
        checklistScaffoldScope: ChecklistScaffoldScope,
    ) {
        Box(modifier = Modifier) {
            Column(modifier = Modifier) {
                if (state.showSubmit) {
                    IconButton(onClick = { onSubmit(state.checklist) }) {
                        SubmitChecklistIcon()
                    }
                }

                val documentId = state.checklist.documentId
                // Both null and "" hide the button. Any other id shows it, including one made only
                // of spaces.
                if (!documentId.isNullOrEmpty()) {
                    IconButton(onClick = onOpenDocument) {
                        OpenDocumentIcon()
                    }
                }
            }
        }
    }
}
