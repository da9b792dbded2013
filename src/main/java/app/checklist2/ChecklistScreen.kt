/*
 * Lets the user type a checklist name, save it through a callback and then move on to the created
 * checklist. ChecklistEntry collects the view model's feature flag and ChecklistState, and picks
 * ChecklistRoute when the flag is true or ChecklistContent when it is false. Both screens keep the
 * typed name in local state, hand it to the save callback, and watch the state until it becomes
 * Loaded. At that point they call navigate with the new checklist id, and ChecklistEntry adds the
 * project id to that call.
 */
@file:JvmName("ChecklistScreen")

package app.checklist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.drawer.TopBarScaffold
import app.ui.status.LoadingState
import app.ui.status.showErrorIcon
import se.lordevik.R

@Composable
fun ChecklistRoute(
    checkListId: ChecklistState,
    navigate: (String) -> Unit,
    modifier: Modifier,
    saveChecklist: (String) -> Unit,
) {
    // Typed name is held only in this composable through remember, so it is kept across
    // recompositions and lost when the screen leaves composition.
    var text by remember { mutableStateOf("") }

    // Open the checklist once it has been created
    LaunchedEffect(checkListId) {
        // The effect is keyed on the state object, so it runs again on each new state; only Loaded
        // triggers navigation, passing the id it carries.
        when (checkListId) {
            is ChecklistState.Loaded -> navigate(checkListId.savingChecklist)
            else -> {}
        }
    }

    TopBarScaffold(
        topBarTitle = stringResource(R.string.nav_title_checklist),
        modifier = modifier,
        canNavigateBack = true,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OutlinedTextField(
                    value = text,
                    onValueChange = {
                        text = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Loading") }
                )

                // The text is passed to saveChecklist before being cleared. The button is disabled
                // while the state is Loading, so a second create cannot start while one is
                // pending.
                Button(
                    onClick = {
                        saveChecklist(text)
                        text = ""
                    },
                    modifier = Modifier.align(alignment = Alignment.End),
                    enabled = checkListId != ChecklistState.Loading,
                ) {
                    Text("Save")
                }
            }
        },
    )
}

@Composable
fun ChecklistContent(
    uiState: ChecklistState,
    saveChecklist: (String) -> Unit,
    navigate: (String) -> Unit,
) {
    var text by remember { mutableStateOf("") }

    // Open the checklist once it has been created
    LaunchedEffect(uiState) {
        when (uiState) {
            is ChecklistState.Loaded -> navigate(uiState.savingChecklist)
            else -> {}
        }
    }

    // Unlike ChecklistRoute, this screen swaps the whole UI by state instead of only disabling the
    // button.
    when (uiState) {
        ChecklistState.Error -> {
            showErrorIcon { Text("Error to load") }
        }

        // Loaded still shows the form, because leaving the screen is done by the LaunchedEffect
        // above rather than by this branch.
        ChecklistState.Init,
        is ChecklistState.Loaded -> {
            TopBarScaffold(
                topBarTitle = stringResource(R.string.nav_title_checklist),
                canNavigateBack = true,
                content = {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        OutlinedTextField(
                            value = text,
                            onValueChange = {
                                text = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Loading") }
                        )

                        Button(
                            onClick = {
                                saveChecklist(text)
                                text = ""
                            },
                            modifier = Modifier.align(alignment = Alignment.End),

                            ) {
                            Text("Save")
                        }
                    }
                }
            )
        }

        // While a create is pending, the form and its typed text are not shown; the text is kept
        // by remember and reappears when the state changes.
        ChecklistState.Loading -> {
            LoadingState(R.string.fetching_project)
        }
    }
}

@Composable
fun ChecklistEntry(
    navigate: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChecklistViewModel = hiltViewModel(),
) {
    val isNewChecklistEnabled by
        viewModel.isNewChecklistEnabled.collectAsStateWithLifecycle()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The flag starts as false in the view model until remote config emits, so ChecklistContent is
    // shown first and the screen can switch once the value arrives.
    if (isNewChecklistEnabled) {
        // Both branches bind viewModel.projectId into navigate, so the child screens only supply
        // the checklist id.
        ChecklistRoute(
            checkListId = uiState,
            navigate = { checklistId -> navigate(viewModel.projectId, checklistId) },
            modifier = modifier,
            saveChecklist = { name -> viewModel.createChecklist(name) },
        )
    } else {
        ChecklistContent(
            uiState = uiState,
            saveChecklist = viewModel::createChecklist,
            navigate = { checklistId -> navigate(viewModel.projectId, checklistId) },
        )
    }
}
