/*
 * Shows the coworkers of the user's company and adds the chosen one to the current project.
 * AddUserScreen puts the content in a titled scaffold and gets the view model through Hilt.
 * AddUserContent collects the view state and branches on the users resource. On success,
 * UserListOrEmpty either prompts to create a company or renders UserList, whose click handler
 * works out an id, display name and avatar URL and hands them back. The content then launches the
 * repository call and navigates back once it returns.
 */
package app.adduser

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lordevik.R
import app.sync.CompanyCoworker
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import avatar.GravatarUrls.urlForEmail as gravatarUrl
import coil.compose.rememberImagePainter
import app.ui.status.StatusColumn
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.LoadingState as showLoading
import app.ui.status.showArchitectureIcon
import kotlinx.coroutines.launch

@Composable
fun AddUserScreen(
    navigateBack: () -> Unit,
) {
    TopBarScaffold(stringResource(R.string.title_add_user_project), canNavigateBack = true) {

        val viewModel = hiltViewModel<ProjectViewModel>()
        AddUserContent(
            viewModel,
            navigateBack = navigateBack,
        )
    }
}

@Composable
fun AddUserContent(
    viewModel: ProjectViewModel,
    navigateBack: () -> Unit,
) {
    // The initial value has an Empty users resource, so until the flow emits, the no-users icon
    // shows rather than the loading indicator.
    val state by viewModel.viewState.collectAsState(AddUserToProjectViewState())
    // Coroutines launched here belong to this composition and are cancelled if it leaves.
    val scope = rememberCoroutineScope()

    val userResource = state.users
    when (userResource) {
        is Resource.Loading -> showLoading(R.string.loading_users)
        is Resource.Empty -> showArchitectureIcon(message = R.string.explanation_no_users_in_company)
        is Resource.Success -> {
            // The collection is copied into a List because the list composables take a List.
            val users = userResource.data.toList()
            UserListOrEmpty(users) { userId, displayName, profilePictureUrl ->
                scope.launch {
                    // The add and the navigation run in order in one coroutine, so the screen
                    // stays open until the repository call finishes; if the call throws,
                    // navigateBack is not reached.
                    viewModel.repository.addUserToProject(viewModel.projectId.projectId, userId, displayName, profilePictureUrl)
                    navigateBack()
                }
            }
        }
        // The view model never sets an error state.
        is Resource.Error -> Unit
    }
}

@Composable
fun UserList(
    data: List<CompanyCoworker>,
    selectUser: (String, String, String) -> Unit,
) {
    LazyColumn {
        items(data) { user ->
            ListItem(
                modifier = Modifier.clickable {
                    // A coworker without a userId throws here when tapped.
                    val userId = user.coworker.userId!!
                    // The name falls back from displayName to name to a fixed text; for example, a
                    // null displayName with the name "Ann" gives "Ann".
                    val displayName = user.coworker.displayName ?: user.coworker.name ?: "Noname?"
                    // A missing email becomes an empty string, the same input the row's avatar
                    // image uses.
                    val profilePictureUrl = gravatarUrl(user.coworker.email.orEmpty())
                    selectUser(userId, displayName, profilePictureUrl)
                },
                headlineContent = {
                    val displayName = user.coworker.displayName ?: user.coworker.name ?: "nonanmme?"
                    Text(text = displayName)
                },
                supportingContent = { Text(text = user.company.name ?: "") },
                leadingContent = {
                    Image(
                        painter = rememberImagePainter(gravatarUrl(user.coworker.email.orEmpty())),
                        contentDescription = null,
                        modifier = Modifier.size(52.dp),
                        contentScale = ContentScale.Fit,
                    )
                },
            )
        }
    }
}

@Composable
fun UserListOrEmpty(
    data: List<CompanyCoworker>,
    selectUser: (String, String, String) -> Unit,
) {
    // An empty list leads to a prompt to create a company instead of a blank list.
    if (data.isEmpty()) {
        val authHolder = AuthProviderHolder.authProvider.current
        StatusColumn {
            Text(stringResource(R.string.prompt_create_company_please))
            ClickableContainer(R.string.action_create_company) {
                // Clearing the auth provider is the only thing the create-company action does
                // here.
                authHolder.clear()
            }
        }
    } else UserList(data, selectUser)
}
