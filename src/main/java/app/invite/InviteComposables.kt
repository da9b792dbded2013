/*
 * Compose UI for the invite screen: inviteScreen collects the view model's two state flows and
 * hands their current values to inviteList, which places a LazyColumn inside TopBarScaffold whose
 * content comes from InviteListBuilder. Clicking a row made by inviteItem calls the accept
 * callback with that row's invite, and inviteScreen binds this callback to
 * InviteViewModel.acceptInvite. The other functions each render a single ListItem.
 */
package app.invite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import se.lordevik.R
import se.lordevik.entities.Invite

@Composable fun previewInviteScreen(modifier: Modifier = Modifier) {
    // The headline is InviteScreenComposables.retryLabelLambda, called directly with the current
    // composer and a changed value of 0.
    ListItem(headlineContent = { InviteScreenComposables.retryLabelLambda(currentComposer, 0) }, modifier = modifier)
}

@Composable fun previewInviteList(modifier: Modifier = Modifier) {
    ListItem(headlineContent = { InviteScreenComposables.errorTextContentLambda(currentComposer, 0) }, modifier = modifier)
}

@Composable
fun inviteItem(invite: Invite, acceptInvite: (Invite) -> Unit, modifier: Modifier = Modifier) {
    // The whole row is clickable and passes its own invite to acceptInvite.
    ListItem(
        headlineContent = {
            ScreenState(invite)
        },
        modifier = modifier.clickable { acceptInvite(invite) }
    )
}

@Composable
fun inviteScreen(viewModel: InviteViewModel = hiltViewModel()) {
    // The given initial values show until collection delivers the flows' current values.
    val invites = viewModel.listState.collectAsState(InviteListViewState())
    val acceptState = viewModel.acceptState.collectAsState(ViewState.Idle)
    inviteList(
        listState = invites.value,
        acceptState = acceptState.value,
        acceptInvite = viewModel::acceptInvite
    )
}

@Composable
fun inviteList(
    listState: InviteListViewState,
    acceptState: ViewState,
    acceptInvite: (Invite) -> Unit
) {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.invites_title),
        canNavigateBack = true,
        content = {
            LazyColumn(
                modifier = Modifier.withPadding(),
                content = remember(acceptState, listState, acceptInvite) {
                    InviteListBuilder(
                        viewState = acceptState,
                        viewModel = listState,
                        onInviteClick = acceptInvite
                    )
                }
            )
        }
    )
}

@Composable
fun inviteTopBar(modifier: Modifier = Modifier) {
    ListItem(
        headlineContent = { InviteScreenComposables.emptyTextContentLambda(currentComposer, 0) },
        modifier = modifier,
        trailingContent = { InviteScreenComposables.loadingIndicatorContentLambda(currentComposer, 0) }
    )
}
