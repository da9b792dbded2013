/*
 * Renders the screen for editing one project member. It collects the view model's state and keeps
 * the top-bar title in saveable state. It then maps the member resource to a loading indicator, a
 * message, or the member's card with role-dependent action buttons. Button clicks launch their
 * actions in a coroutine scope tied to this composition.
 */
@file:JvmName("EditMemberScreenKt")

package app.projectmembers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.resource.Resource
import app.ui.status.LoadingState as LoadingIndicator
import app.ui.status.EmptyState as EmptyMessage
import app.ui.PlaceCardContent
import kotlinx.coroutines.launch

@Composable
internal fun EditMemberScreen(viewModel: EditMemberViewModel = hiltViewModel(), navigateBack: () -> Unit) {
    // Until the flow's first emission the screen renders from a default-constructed state.
    val viewState by viewModel.viewState.collectAsState(EditMemberViewState())
    var title by rememberSaveable { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()

    // The title is overwritten only when the state carries a non-null title, so a null title keeps
    // the last saved one, including across configuration changes.
    viewState.title?.let {
        title = it
    }

    TopBarScaffold(topBarTitle = title, canNavigateBack = true) {
        // Lambdas bind by position: the second, used as removeUserFromProject, launches
        // EditMemberRefreshAction with navigateBack, and the third, used as promoteToEditor,
        // launches EditMemberLoadAction.
        EditMemberContent(
            viewState,
            { coroutineScope.launch(block = EditMemberRefreshAction(viewModel, navigateBack)) },
            { coroutineScope.launch(block = EditMemberLoadAction(viewModel)) }
        )
    }
}

@Composable
internal fun EditMemberContent(viewState: EditMemberViewState, removeUserFromProject: () -> Unit, promoteToEditor: () -> Unit) {
    when (val roles = viewState.rolesWithMember) {
        is Resource.Loading -> {
            LoadingIndicator(2131886301)
        }
        is Resource.Empty -> {
            EmptyMessage(2131886405)
        }
        is Resource.Success -> {
            MemberRow(roles.data, removeUserFromProject, promoteToEditor)
        }
        is Resource.Error -> {
            // An error reuses the empty-message composable, showing the resource's own message
            // instead of a fixed string.
            EmptyMessage(roles.message)
        }
    }
}

@Composable
fun MemberRow(
    member: EditMemberViewData,
    removeUserFromProject: () -> Unit,
    promoteToEditor: () -> Unit
) {
    val memberEntity = member.member
    Column(
        modifier = Modifier.withPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlaceCardContent(
            photoUrl = memberEntity?.picture,
            email = memberEntity?.email,
            name = memberEntity?.displayName ?: "",
            groupName = memberEntity?.role,
            phone = memberEntity?.phone,
            address = null,
            components = null
        )

        // Promotion shows only for a role of exactly "viewer"; a null member gives a null role, so
        // the button is hidden.
        if (member.projectPermissions.canAssign && memberEntity?.role == "viewer") {
            ClickableContainer(
                2131886654,
                onclick = promoteToEditor
            )
        }
        // A null member or role counts as not "owner", so with canRemoveMember the remove button
        // still shows.
        if (member.projectPermissions.canRemoveMember && memberEntity?.role != "owner") {
            ClickableContainer(
                2131886665,
                onclick = removeUserFromProject
            )
        }
    }
}
