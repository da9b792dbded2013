/*
 * Renders the projects screen: a top-bar scaffold hosts a list driven by the view model's uiState.
 * Empty shows add-project instructions, Loading a loading panel, and Success a lazy list of
 * projects with their date ranges plus a New project row. Tapping a project sets a route key on
 * the composition-local router, and the New project row calls createProject in a
 * composition-scoped coroutine.
 */
package projects.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import java.text.DateFormat
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import se.lordevik.R

@Composable
fun ProjectsScaffold() {
    // hiltViewModel supplies the injected view model from the nearest ViewModelStoreOwner.
    TopBarScaffold(topBarTitle = stringResource(R.string.Projects), canNavigateBack = false,
        content = { paddingValues ->

            ProjectsScreen(hiltViewModel())
        })
}

@Composable
fun ProjectsScreen(
    viewModel: ProjectsListViewModel
) {
    // Until the first Success arrives the state is the default Empty, so the instructions panel
    // shows; the view model never emits Loading.
    val uiState by viewModel.uiState.collectAsState(ProjectsListViewState())
    val router = AuthProviderHolder.authProvider.current
    val coroutineScope = rememberCoroutineScope()
    val projects = uiState.projects
    when (projects) {
        is Resource.Loading -> {
            showLoadingPanel(stringResource(R.string.Loading))
        }

        is Resource.Empty -> {
            showErrorPanel(stringResource(R.string.AddProjectInstructions))
        }

        // ProjectsListViewModel never produces an error state.
        is Resource.Error -> Unit

        is Resource.Success -> {
            LazyColumn {
                val list = projects.data.toList()
                items(list) { project ->
                    ListItem(
                        headlineContent = {
                            Text(
                                text = project.name ?: "Not found",
                            )
                        },
                        modifier = Modifier.clickable {
                            // Builds e.g. projects/abc for documentId abc; the !! throws on click
                            // if documentId is null.
                            router.setKey(
                                "projects/{projectId}".replace("{projectId}", project.documentId!!)
                            )
                        },
                        supportingContent = {
                            val start = project.start
                            val end = project.end
                            Text(
                                text = if (start != null && end != null) {
                                    // Short locale date format; if either date is null the
                                    // supporting text is empty.
                                    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                                    dateFormat.format(start) + " - " + dateFormat.format(end)
                                } else {
                                    ""
                                }
                            )
                        }
                    )
                }
                // The New project row follows all project rows and only exists in the Success
                // branch.
                item {
                    ClickableContainer(R.string.NewProject) {
                        // The coroutine is tied to this composition and cancelled when the screen
                        // leaves it.
                        coroutineScope.launch {
                            viewModel.createProject()
                        }
                    }
                }
            }
        }
    }
}
