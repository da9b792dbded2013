/*
 * Coworker list screen. The route builds a scaffold and gets a Hilt view model. The screen maps
 * the view-state resource to loading, empty or list content. The list splits members into a
 * pending-invite section and first-letter groups. Empty and error states show the same empty
 * screen. Callbacks and the content builder are remembered against their inputs, so they are
 * rebuilt only when the grouped maps or the callbacks differ.
 */
package app.coworkers

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import compose.PhotoListScreen
import app.resource.Resource
import app.drawer.TopBarScaffold
import app.ui.status.EmptyState as EmptyScreen
import app.ui.status.LoadingState as LoadingScreen

@Composable
fun coworkerRoute(
    navigateToCompanyCoworkerAdd: (String) -> Unit,
    navigateToCompanyCoworker: (String, String) -> Unit
) {
    TopBarScaffold(
        topBarTitle = stringResource(2131886219),
        canNavigateBack = true,
    ) {
        val viewModel: CoworkerListViewModel = hiltViewModel()
        coworkerScreen(
            viewModel = viewModel,
            navigateToCompanyCoworkerAdd = navigateToCompanyCoworkerAdd,
            navigateToCompanyCoworker = navigateToCompanyCoworker
        )
    }
}

@Composable
fun coworkerScreen(
    viewModel: CoworkerListViewModel,
    navigateToCompanyCoworkerAdd: (String) -> Unit,
    navigateToCompanyCoworker: (String, String) -> Unit
) {
    // collectAsState starts from a default CoworkerListViewState until the first emission, and the
    // companies resource of that state picks the branch.
    when (val resource = viewModel.viewState.collectAsState(CoworkerListViewState()).value.companies) {
        is Resource.Loading -> LoadingScreen(2131886301)
        is Resource.Empty, is Resource.Error -> EmptyScreen(2131886405)
        is Resource.Success -> coworkerList(
            data = resource.data,
            addCoworker = remember(navigateToCompanyCoworkerAdd, viewModel) {
                CoworkerAddAction(navigateToCompanyCoworkerAdd, viewModel)
            },
            onClick = remember(viewModel, navigateToCompanyCoworker) {
                PhotoListScreen(navigateToCompanyCoworker, viewModel, 1)
            }
        )
    }
}

@Composable
fun coworkerList(
    data: Collection<CoworkerMember>,
    addCoworker: () -> Unit,
    onClick: (CoworkerMember) -> Unit
) {
    val list = data.filter { it.isPendingInvite }
    // Pending invites go under the single key "Invited". With no pending invites the map stays
    // empty, so there is no Invited key.
    val pendingMap: Map<String, List<CoworkerMember>> = if (list.isNotEmpty()) {
        mapOf(Pair("Invited", list))
    } else {
        emptyMap()
    }
    
    // Remaining coworkers are grouped by the upper-cased first letter of their name.
    val list2 = data.filterNot { it.isPendingInvite }
    // displayName[0] throws on an empty name. Example: "anna" and "Alex" both land under "A".
    val map = list2.groupBy { it.displayName[0].uppercaseChar().toString() }

    val listContent = remember(pendingMap, map, onClick, addCoworker) {
        CoworkerListContentBuilder(pendingMap, map, onClick, addCoworker)
    }
    LazyColumn(content = listContent.content)
}
