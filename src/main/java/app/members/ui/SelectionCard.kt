/*
 * Implements a composable function type, so an instance can be passed directly as ColumnScope
 * content. It draws a title, then a lazy list of checkbox rows built from the project state that
 * reports each toggle through onToggle. Last comes a full-width Cancel button that hides the
 * dialog through checkedState.
 */
package app.members.ui

import se.lordevik.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes

/**
 * The list content is remembered with state and onToggle as keys, so it is rebuilt only when one
 * of them changes. The cancel action is remembered without keys, so it keeps the checkedState from
 * the first composition.
 */
class SelectionCard(
    private val state: ProjectAndCheckboxes,
    private val onToggle: (CheckboxItem, Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    /**
     * Runs in the card's ColumnScope, so children stack vertically and align() is available.
     */
    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {

            // The title spans the full width with 8 dp padding, matching the Cancel button below
            // it.
            Text(
                stringResource(R.string.want_to_add_to_selection),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.fillMaxWidth().padding(8.dp)
            )

            // List of the checkbox items
            LazyColumn(
                content = remember(state, onToggle) { ChecklistListFactory(state, onToggle) }
            )

            // Cancel button
            Button(
                onClick = remember { HideDialogAction(checkedState) },
                modifier = Modifier.fillMaxWidth().padding(8.dp).align(Alignment.CenterHorizontally),
                content = DialogLambdas.cancelLambda
            )
        
    }
}
