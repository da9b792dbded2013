/*
 * Composes one row per index into members. It finds the member, marks it checked when listHolder's
 * assigneeMembers contains it, and remembers a MemberToggleCallback for it. It passes these, with
 * a MemberRowContent lambda, to ToggleRow.
 */
package app.members.ui

import androidx.compose.runtime.Composer
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectMember

class MemberCardItems(
    val members: List<ProjectMember>,
    val listHolder: ProjectAndCheckboxes,
    val onToggle: (ProjectMember, Boolean) -> Unit
) : Function4<E.d_2, Int, Composer, Int, Unit> {
    override fun invoke(p1: E.d_2, p2: Int, p3: Composer, p4: Int) {
        var mask = p4
        // Change bits are filled in only where the caller left them unset: p1 adds 4 or 2, and p2
        // adds 32 or 16.
        if ((mask and 6) == 0) mask = mask or if (p3.changed(p1)) 4 else 2
        if ((p4 and 48) == 0) mask = mask or if (p3.changed(p2)) 32 else 16
        // A p4 of 128 with unchanged p1 and p2 yields 146 and can skip; a p4 of 0 yields 18 and
        // recomposes.
        if ((mask and 147) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        val member = members[p2]
        p3.startReplaceGroup(-2066329707)
        val checked = listHolder.members.assigneeMembers.contains(member)
        p3.startReplaceGroup(-1036482037)
        // reuse the remembered toggle callback unless the callback or the member changed
        val changed = p3.changed(onToggle) or p3.changedInstance(member)
        var handler = p3.rememberedValue()
        if (changed || handler === Composer.Empty) {
            handler = MemberToggleCallback(onToggle, member)
            p3.updateRememberedValue(handler)
        }
        p3.endReplaceGroup()
        val content = g0.b_2.d(210809855, p3, MemberRowContent(member))
        @Suppress("UNCHECKED_CAST")
        ToggleRow(checked, handler as Function1<Boolean, Unit>, null, content, p3, 3072)
        p3.endReplaceGroup()
    }
}
