/*
 * Turns the view model's load state into the detail screen. It shows a plain loading text until
 * the data is ready, then a scaffold with a back arrow around DetailContent. DetailPage owns three
 * remembered states that DetailContent only writes on click. On each recomposition DetailPage
 * checks them and draws the matching dialog, and dismissing a dialog resets its state. The dialogs
 * are declared before the Scaffold but appear as separate windows above it.
 */
package app.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ModifierParameter")
@Composable
internal fun DetailPage(
    data: ProjectAndImage,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    // remember keeps these across recompositions but not after the page leaves composition, so
    // every dialog starts closed when the page is shown again.
    val isOpenDialog = remember { mutableStateOf(false) }
    val isOpenNoteDialog = remember { mutableStateOf(false) }
    // null means the title dialog is closed. Any string, even an empty one, means it is open and
    // holds the text being edited.
    val titleEdit = remember { mutableStateOf<String?>(null) }

    if (isOpenDialog.value) {
        Dialog(onDismissRequest = { isOpenDialog.value = false }) {
            Card {
                Text(
                    text = data.projectEvent.description.toString(),
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
    if (isOpenNoteDialog.value) {
        Dialog(onDismissRequest = { isOpenNoteDialog.value = false }) {
            Card {
                Text(
                    text = "Notes",
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
    if (titleEdit.value != null) {
        Dialog(onDismissRequest = { titleEdit.value = null }) {
            Card {
                OutlinedTextField(
                    value = titleEdit.value.orEmpty(),
                    onValueChange = { titleEdit.value = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                )
            }
        }
    }
    // The padding the Scaffold passes to content accounts for the top bar, and DetailContent
    // applies it first.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            DetailContent(data, titleEdit, isOpenNoteDialog, isOpenDialog).Content(paddingValues)
        },
    )
}

@Composable
internal fun DetailRoute(
    viewModel: ReportDetailViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // The model's value is treated as a StateFlow of unknown element type and collected only while
    // the lifecycle is at least STARTED. As a result, state has no static type and is matched by
    // type below.
    val state by (viewModel.model.value as StateFlow<*>).collectAsStateWithLifecycle()
    // Only Done and Loading have branches. For any other value this when draws nothing.
    when (val it = state) {
        is LoadState.Done -> {
            DetailPage(
                data = it.data,
                modifier = modifier,
                onBack = onBack,
            )
        }
        // Loading is matched as a single object, while Done is matched by type because it carries
        // data.
        LoadState.Loading -> {
            Text(stringResource(2131886406))
        }
    }
}
