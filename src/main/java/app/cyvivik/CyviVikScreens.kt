/*
 * Renders the invite list screen. A top bar scaffold hosts a body that resolves its own Hilt view
 * model and passes it to the list content. The content collects the view model's state flow and
 * picks an error, loading, empty or list view from the Resource variant. Each invite is shown as a
 * swipeable row with a name and an avatar image.
 */
package app.cyvivik

import se.lordevik.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.EmptyState
import app.ui.status.ErrorState
import app.ui.status.LoadingState
import avatar.GravatarUrls
import coil.compose.rememberAsyncImagePainter
import app.drawer.TopBarScaffold
import app.ui.dismiss.SwipeToDismiss
import kotlinx.coroutines.launch
import app.resource.Resource

object CyviVikScreens {

    @JvmStatic
    @Composable
    fun CyviVikScreen() {
        // Back navigation is enabled. The body lambda receives the scaffold padding and creates
        // the view model itself.
        TopBarScaffold(
            topBarTitle = stringResource(R.string.your_project_list),
            canNavigateBack = true,
            content = CyviVikSingletons.CyviVikSheetContent,
        )
    }

    @JvmStatic
    @Composable
    fun CyviVikContent(
        viewModel: CyviVikViewModel
    ) {
        // Until the flow emits, the initial state holds Resource.Empty, which shows the loading
        // indicator, the same as Resource.Loading.
        val viewState by viewModel.viewStateFlow.collectAsState(CyviVikListViewState())
        val rememberCoroutineScope = rememberCoroutineScope()

        when (val projects = viewState.projects) {
            is Resource.Error -> ErrorState(R.string.could_not_load_invites)
            is Resource.Empty, is Resource.Loading -> LoadingState(R.string.loading_invites)
            is Resource.Success -> {
                // A successful load with zero invites shows the empty message instead of an empty
                // list.
                if (projects.data.isEmpty()) {
                    EmptyState(R.string.you_have_not_been_invided_to_any_projects)
                } else {
                    LazyColumn {
                        // Each invite needs a non-null documentId because it is the stable row
                        // key. A null id throws, and Compose lazy lists also reject duplicate
                        // keys.
                        itemsIndexed(
                            projects.data.toList(),
                            key = { _, e -> e.documentId!! },
                            itemContent = { _, invite ->
                                SwipeToDismiss(
                                    startToEndAction = {
                                        rememberCoroutineScope.launch(block = EmptySuspendAction)
                                    }
                                ) {
                                    ListItem(
                                        headlineContent = { Text(invite.email ?: invite.phone ?: "") },
                                        supportingContent = { Text(invite.documentId!!) },
                                        leadingContent = { Image(rememberAsyncImagePainter(GravatarUrls.urlForEmail(invite.email ?: "")), null, Modifier.size(52.dp)) }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
