/*
 * Passes p1.a the size of listHolder.members.projectMembers and a null second argument. It also
 * passes a ListItemProducer that maps every index through NullProducer to null, and a lambda
 * wrapping MemberCardItems for each index.
 */
package app.members.ui

import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectMember

class MemberListItems(
    val listHolder: ProjectAndCheckboxes,
    val itemContent: (ProjectMember, Boolean) -> Unit
) : Function1<E.D_2, Unit> {
    override fun invoke(p1: E.D_2) {
        val list = listHolder.members.projectMembers
        p1.a(
            list.size,
            null,
            ListItemProducer(list, NullProducer),
            g0.a_2(-632812321, MemberCardItems(list, listHolder, itemContent), true)
        )
    }
}
