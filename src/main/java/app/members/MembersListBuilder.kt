/*
 * Fills a lazy list with a sticky header and member rows for each role group. It then adds one
 * header item for the current user, but only when the project permissions allow inviting.
 */
package app.members

import lazylist.LazyListScope

private class MembersListBuilder(
    val invitesByRole: Map<String, List<Member>>,
    val membersByRole: LinkedHashMap<String, List<Member>>,
    val state: RolesViewData,
    val onMemberClick: (Member) -> Unit,
    val currentUserId: String
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Invite groups come first. A role key present in both maps keeps its first position but
        // shows only the members list.
        for ((role, members) in invitesByRole + membersByRole) {
            it.stickyHeader {
                StickyHeaderContent(groupName = role)
            }

            val keySelector = MemberIdSelector()
            // Item keys are member document IDs, so each ID must be unique across all the groups.
            it.items(
                count = members.size,
                key = { index -> keySelector(index, members[index]) },
                contentType = { members[it].role }
            ) { idx ->
                RoleItemContent(
                    member = members[idx],
                    onMemberClick = onMemberClick
                )
            }
        }

        if (state.projectPermissions.canInvite) {
            it.item {
                ItemHeaderContent(
                    userId = currentUserId
                )
            }
        }
    }
}
