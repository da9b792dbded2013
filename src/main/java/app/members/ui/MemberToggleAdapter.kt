/*
 * Forwards each member and its checked flag, unchanged, to the wrapped callback.
 */
package app.members.ui

import se.lordevik.entities.ProjectMember

class MemberToggleAdapter(
	private val callback: (ProjectMember, Boolean) -> Unit,
) : (ProjectMember, Boolean) -> Unit {
	override fun invoke(member: ProjectMember, checked: Boolean) {
		callback(member, checked)
	}
}
