/*
 * Renders a project's member roles from the view model's state stream, choosing a view by the
 * state's resource case. A success case becomes a lazy list: an optional invite button, then an
 * "Invited" section of pending invites, then sections keyed by each remaining member's initial.
 * Member taps go to a RolePathCallback that is kept across recompositions. EmptyRolesState wraps
 * MembersContent in a top bar scaffold with back navigation.
 */
@file:JvmName("RolesKt")

package app.members

import roles.ProjectViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resource.Resource
import app.licenses.showTitle as StickyListHeader
import app.drawer.TopBarScaffold
import androidx.compose.foundation.layout.Box
import coil.compose.rememberAsyncImagePainter
import app.ui.AuthProviderHolder
import app.ui.status.EmptyState
import app.ui.invite.InviteMemberButton
import app.ui.status.showErrorMessage

@Composable
fun RolesContent(projectViewModel: ProjectViewModel) {
    // The initial value has roles set to Resource.Empty, so the first frame shows the empty state
    // until the flow emits.
    val state = projectViewModel.state.collectAsState(RolesListViewState())
    // Read during composition and used as a remember key with the view model, so the click
    // callback is rebuilt only when either one changes.
    val savedStateStore = AuthProviderHolder.authProvider.current
    when (val roles = state.value.roles) {
        is Resource.Loading -> showErrorMessage(roles.message)
        is Resource.Empty -> EmptyState(2131886405)
        is Resource.Success -> RolesList(
            roles.data,
            remember(savedStateStore, projectViewModel) { RolePathCallback(savedStateStore, projectViewModel) },
            projectViewModel.projectId
        )
        is Resource.Error -> showErrorMessage(roles.message)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RolesList(rolesWithData: RolesViewData, onClick: (Member) -> Unit, projectId: String) {
    // The "Invited" section exists only when at least one pending invite is present, so no header
    // is drawn over an empty list.
    val invited = rolesWithData.members.filter { it.isPendingInvite }.let {
        if (it.isNotEmpty()) mapOf("Invited" to it)
        else mapOf()
    }
    // Remaining members are grouped by the upper-cased first letter of their name, "-" for empty names
    val members = rolesWithData.members.filter { !it.isPendingInvite }.groupByTo(mutableMapOf(), { (it.displayName.firstOrNull()?.uppercaseChar()?.toString() ?: "-") })
    // Sections keep first-seen order rather than alphabetical order: members Bo (pending), anna,
    // Al, bert give Invited[Bo], A[anna, Al], B[bert].
    LazyColumn {
        // The invite button is the first item and appears only when the project permissions allow
        // inviting.
        if (rolesWithData.projectPermissions.canInvite) {
            item { InviteMemberButton(projectId) }
        }
        (invited + members).forEach { (title, sectionMembers) ->
            stickyHeader { StickyListHeader(title) }
            // documentId is the item key across every section, so it must be unique among all
            // members shown.
            itemsIndexed(sectionMembers, key = { _, member -> member.documentId }) { _, member ->
                ListItem(
                    headlineContent = { Text(member.displayName) },
                    modifier = Modifier.clickable { onClick(member) },
                    leadingContent = {
                        member.picture?.let {
                            // With a null picture the leading slot stays empty; otherwise the
                            // image is cropped to fill a 52dp square.
                            Image(
                                painter = rememberAsyncImagePainter(it),
                                contentDescription = null,
                                modifier = Modifier.size(52.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    },
                    trailingContent = { Text(stringResource(member.role.titleRes)) },
                )
            }
        }
    }
}

/**
 * Shows MembersContent inside a Box within a titled scaffold that allows back navigation, passing
 * the Box scope through.
 */
@Composable
fun EmptyRolesState() {
    TopBarScaffold(stringResource(2131886653), canNavigateBack = true) {
      Box { MembersContent.membersContentComposable(this) }
    }
}
