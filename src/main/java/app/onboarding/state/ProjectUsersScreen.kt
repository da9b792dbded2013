/*
 * Renders the coworker list from the view model's users resource. It shows loading or error status
 * while the list is not ready, and nothing at all while it is Empty. Once the users are loaded, a
 * non-empty list becomes tappable rows that pass the picked coworker to a CoworkerDetailsMapper
 * bound to the current SavedStateStore. An empty list shows a message and a back button built on
 * that same store. ErrorScreen wraps this screen, through screenLambda, in a top-bar scaffold.
 */
package app.onboarding.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import coil.compose.AsyncImage
import app.resource.Resource
import app.sync.CompanyCoworker
import app.ui.AuthProviderHolder
import app.ui.SavedStateStore
import app.ui.status.ErrorState
import app.ui.status.LoadingState
import app.ui.status.StatusColumn
import se.lordevik.R

@Composable
fun ProjectUsersScreen(viewModel: ProjectCoworkersViewModel) {
    // The default state passed here is shown until the flow's first value is collected.
    val state by viewModel.state.collectAsState(SelectInternalUserViewState())
    // Only the users field drives this screen; the project name in the state is not shown here.
    when (val users = state.users) {
        is Resource.Error -> ErrorState(R.string.error_loading_coworkers)
        is Resource.Loading -> LoadingState(R.string.loading_coworkers)
        is Resource.Success -> {
            // The view model holds a Collection, so it is copied into a List for the list
            // composables.
            val users = users.data.toList()
            val view: SavedStateStore = AuthProviderHolder.authProvider.current
            // Keyed on the store, so the same mapper instance is reused across recompositions
            // until the store changes.
            val selectUser = remember(view) {
                CoworkerDetailsMapper(view)
            }
            UserListOrEmpty(users, selectUser)
        }
        // Nothing is shown until the coworkers arrive.
        is Resource.Empty -> Unit
    }
}

@Composable
fun ErrorScreen() {
    // The title is the generic error string, while the content is the full coworker screen, which
    // gets its view model from Hilt.
    TopBarScaffold(stringResource(R.string.something_went_wrong), canNavigateBack = true, content = screenLambda)
}

@Composable
fun UserListOrEmpty(
    data: List<CompanyCoworker>,
    selectUser: (CompanyCoworker) -> Unit,
) {
    // An empty company list shows a message with a back action instead of an empty LazyColumn.
    if (data.isEmpty()) {
        val view: SavedStateStore = AuthProviderHolder.authProvider.current
        StatusColumn {
            Text(stringResource(R.string.no_coworkers))
            val onBack = remember(view) {
                ClearStoreAction(view)
            }
            ClickableContainer(R.string.back, onclick = onBack)
        }
    } else {
        UserLazyList(data, selectUser)
    }
}

@Composable
fun UserLazyList(
    data: List<CompanyCoworker>,
    selectUser: (CompanyCoworker) -> Unit,
) {
    LazyColumn {
        items(data) { user ->
            val onClick = remember(selectUser, user) {
                { selectUser(user) }
            }
            ListItem(
                headlineContent = {
                    Text(
                        user.coworker.displayName ?: user.coworker.name
                        ?: "nonanmme?"
                    )
                },
                supportingContent = {
                    Text(user.company.name ?: "")
                },
                leadingContent = {
                    AsyncImage(
                        model = user.coworker.picture,
                        contentDescription = null,
                        modifier = Modifier.size(52.dp),
                        contentScale = ContentScale.Crop,
                    )
                },
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}
