/*
 * Forwards each ProjectMember and boolean flag unchanged to onToggle and adds no other behavior.
 */
package app.members.ui

import se.lordevik.entities.ProjectMember

class MemberToggleHandler(val onToggle: (ProjectMember, Boolean) -> Unit) : Function2<ProjectMember, Boolean, Unit> {
    override fun invoke(p1: ProjectMember, p2: Boolean) {
        this.onToggle(p1, p2)
    }
}
