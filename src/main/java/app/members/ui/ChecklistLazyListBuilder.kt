package app.members.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.checklist5.ProjectAndCheckboxes

class ChecklistLazyListBuilder(
    private val state: ProjectAndCheckboxes,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val members = state.members.assigneeMembers
        val size = members.size
        val contentType = ListItemProducer(members, NullProducer)
        val itemContent = MemberRowContent2(members)
        // One row per assignee member, counted when this runs; a null key identifies rows by
        // position. The row class's composable invoke is called from a composable lambda: a class
        // that implements a composable function type gets no bridge for the list's Function4 call.
        p1.items(size, null, contentType) { itemContent(this, it) }
    }
}
