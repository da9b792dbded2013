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
import app.drawer.ClickableBox
import app.layout.overlay.Scaffold
import app.resource.Resource
import app.ui.Alert
import app.ui.LocalNavigationProvider
import app.ui.Throbber
import java.text.DateFormat
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import se.lordevik.R

@Composable
fun ProjectsScaffold() {
    Scaffold(title = stringResource(R.string.Projects), drawerMenu = true,
        content = { paddingValues ->

            ProjectsScreen(koinViewModel())
        })
}

@Composable
fun ProjectsScreen(
    viewModel: ProjectsListViewModel
) {
    val uiState by viewModel.uiState.collectAsState(ProjectsListViewState())
    val router = LocalNavigationProvider.current
    val coroutineScope = rememberCoroutineScope()
    val projects = uiState.projects
    // The state comes from the ViewModel's collector, so after the first data every recomposition
    // takes the Success branch.
    when (projects) {
        is Resource.Loading -> {
            Throbber(text = stringResource(R.string.Loading))
        }

        is Resource.Empty -> {
            // This is also the state on first composition, because ProjectsListViewState starts as
            // Empty.
            Alert(message = stringResource(R.string.AddProjectInstructions))
        }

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
                            // The route is built by putting the project's documentId into the
                            // projectId placeholder.
                            router.setKey(
                                "projects/{projectId}".replace("{projectId}", project.documentId!!)
                            )
                        },
                        supportingContent = {
                            val start = project.start
                            val end = project.end
                            Text(
                                text = if (start != null && end != null) {
                                    // Uses the short date style of the device's default locale.
                                    // Both dates must be set, otherwise the line stays blank.
                                    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                                    dateFormat.format(start) + " - " + dateFormat.format(end)
                                } else {
                                    ""
                                }
                            )
                        }
                    )
                }
                // The create button is the last item in the list, so it scrolls with the projects
                // and exists only in the Success state.
                item {
                    ClickableBox(R.string.NewProject, null, false) {
                        // createProject suspends, so it runs in this composition's scope. Leaving
                        // the screen cancels a creation that is still running.
                        coroutineScope.launch {
                            viewModel.createProject()
                        }
                    }
                }
            }
        }
    }
}
