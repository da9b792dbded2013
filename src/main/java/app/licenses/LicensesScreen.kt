/*
 * Renders the open-source licenses screen. showError wraps showState in a scaffold with back
 * navigation and gets the view model through Hilt. showState collects the view model's state and
 * shows text while loading or on error, or the grouped list once data arrives. showLicensesList
 * keeps the tapped artifact's title and licenses in remembered state. showLicenseDialog appears
 * whenever that license list is non-empty, and closing it clears the list, which hides it again.
 */
package app.licenses

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.resource.Resource

/**
 * Sticky section header for one initial letter; its bottom padding is smaller than the other
 * sides, so it sits close to its group.
 */
@Composable
fun showTitle(initial: String) {
    Text(
        text = initial,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 4.dp,
        ),
    )
}

@Composable
internal fun showLicenseDialog(
    title: String,
    licenses: List<License>,
    close: (() -> Unit)
) {
    val uriHandler = LocalUriHandler.current
    // No visibility flag exists: an empty list is what hides the dialog, so callers show or hide
    // it only by filling or clearing the list.
    if (licenses.isEmpty()) return
    // Dismissing outside the dialog and pressing OK both call close, so the caller alone decides
    // how the selection resets.
    AlertDialog(
        onDismissRequest = { close() },
        confirmButton = {
            TextButton(onClick = close) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            Text(text = title)
        },
        text = {
            Column(modifier = Modifier) {
                // A plain Column rather than a lazy list, so every license row is composed at once
                // inside the dialog text.
                for (license in licenses) {
                    // Tapping a row passes license.url to the platform URI handler to open it.
                    ListItem(
                        headlineContent = {
                            Text(text = license.name)
                        },
                        modifier = Modifier.clickable(onClick = { uriHandler.openUri(license.url) }),
                        leadingContent = {
                            Icon(imageVector = Icons.Default.Info, contentDescription = null)
                        }
                    )
                }
            }
        }
    )
}

@Composable
internal fun showState(viewModel: LicensesViewModel) {
    // Reading .value during composition makes each new state recompose this function.
    val state = viewModel.state.collectAsState().value
    // Any other Resource subtype renders nothing.
    when (val loadingState = state.loadingState) {
        is Resource.Error<*> -> Text(text = stringResource(2131886301))
        is Resource.Loading<*> -> Text(text = stringResource(2131886405))
        is Resource.Success -> showLicensesList(loadingState.data)
        else -> {}
    }
}

@Composable
fun showError() {
    TopBarScaffold(
        topBarTitle = stringResource(2131886610),
        canNavigateBack = true,
        content = { showState(hiltViewModel()) }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun showLicensesList(
    artifacts: List<ViewData>
) {
    // Shared between the list's click handlers and the dialog; remember keeps both values across
    // recompositions.
    val selectedLicenses = remember { mutableStateListOf<License>() }
    val reference = remember { mutableStateOf("") }

    // Composed before the list, but it renders nothing until a click adds licenses.
    showLicenseDialog(
        title = reference.value,
        licenses = selectedLicenses,
        close = {
            selectedLicenses.clear()
        })
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One sticky header per initial letter, followed by the artifacts under it
        artifacts.groupBy { it.title.take(1).uppercase() }.forEach { (initial, group) ->
            stickyHeader {
                // groupBy keeps first-appearance order, so titles "okhttp", "gson", "Okio" yield
                // header "O" with two items, then "G".
                showTitle(initial)
            }
            // A click sets the title and then appends licenses; an artifact with no licenses
            // leaves the list empty, so no dialog opens.
            items(group) { viewData ->
                ListItem(
                    headlineContent = {
                        Text(text = viewData.title)
                    },
                    modifier = Modifier.clickable(
                        onClick = {
                            reference.value = viewData.title
                            selectedLicenses.addAll(viewData.licenses)
                        }
                    )
                )
            }
        }
    }
}
