/*
 * Draws a project's checklist screen from a Resource state. Loading, empty and error states get
 * shared status views, and a loaded list becomes a column of cards showing each checklist's title,
 * item counts and progress. A card click opens its checklist. With no checklists, editors get
 * buttons to create or import one. On first composition the list also moves to a checklist whose
 * id was left under "checkListId" in the navigator's saved state.
 */
package app.checklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checklist.args.ChecklistArgs
import app.drawer.ProgressBar
import app.firestore.RolesWithData
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.EmptyState
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingIndicator
import kotlinx.collections.immutable.ImmutableList
import se.lordevik.R

@Composable
fun ChecklistScreen(
    projectId: String,
    checklistState: Resource<RolesWithData<ImmutableList<ProjectChecklistViewData>>>,
    canEdit: Boolean
) {
    // Only Success reaches the list; Error shows its message and the other two cases need no data.
    when (checklistState) {
        is Resource.Loading -> showLoadingIndicator()
        is Resource.Empty -> EmptyState(R.string.nothing_found)
        is Resource.Error -> showErrorPanel(checklistState.message)
        is Resource.Success -> ChecklistList(
            projectChecklists = checklistState.value,
            projectId = projectId,
            canEdit = canEdit
        )

    }
}

@Composable
fun ProjectChecklistCard(projectId: String, projectChecklist: ProjectChecklistViewData) {
    val navigator = AuthProviderHolder.authProvider.current

    ListItem(
        headlineContent = {
            Text(
                text = projectChecklist.title,
                style = MaterialTheme.typography.titleLarge
            )
        },
        modifier = Modifier.clickable(
            onClick = LoadListAction(navigator, projectId, projectChecklist)
        ),
        supportingContent = {
            ProgressBar.drawProgressIndicator(projectChecklist.progress, Modifier, currentComposer, 0)
        },
        leadingContent = {
            Text(text = "${projectChecklist.completedItems.toInt()} / ${projectChecklist.totalItems.toInt()}")
        }
    )
}

@Composable
fun ChecklistList(
    projectChecklists: RolesWithData<ImmutableList<ProjectChecklistViewData>>,
    projectId: String,
    canEdit: Boolean
) {
    val navigator = AuthProviderHolder.authProvider.current

    // Opens a checklist whose id was handed back through the navigator
    LaunchedEffect(Unit) {
        // Keyed on Unit, this block runs once when ChecklistList enters composition, not on every
        // recomposition; when no id is stored, the screen stays as it is.
        val checklistId = navigator.read<String>("checkListId")
        if (checklistId != null) {
            navigator.setKey(
                ChecklistArgs.of(projectId, checklistId).route()
            )
        }

    }

    Column(modifier = Modifier) {
        // A non-empty list is shown whatever canEdit is.
        if (projectChecklists.data.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.nav_user_select_checklist),
                style = MaterialTheme.typography.titleLarge
            )
            // Each card gets an 8 dp spacer before it, so the title is also separated from the
            // first card.
            projectChecklists.data.forEach {
                Spacer(modifier = Modifier.height(8.dp))
                ProjectChecklistCard(projectId, it)
            }
        } else if (canEdit) {
            // An empty list shows the create and import controls only to editors; without canEdit
            // the column stays empty.
            Text(
                text = stringResource(id = R.string.nav_user_select_checklist),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The actions capture the navigator and project id at composition and navigate only
            // when clicked.
            Button(
                content = {
                    Text(text = "Skapa ny lista")
                },
                onClick = CreateChecklistUrlAction(
                    navigator = navigator,
                    projectId = projectId
                )
            )

            Button(
                content = {
                    Text(text = "Importera lista")
                },
                onClick = ImportChecklistAction2(
                    navigator,
                    projectId
                )
            )
        }
    }

}
