/*
 * Fills a lazy list with one entry per project member, with each helper indexing the same members
 * list.
 */
package app.members.ui

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.PersistentList
import se.lordevik.entities.ProjectMember

class ContactListBuilder(
	private val members: PersistentList<ProjectMember>,
	private val onMemberClick: (ProjectMember) -> Unit,
	private val onMemberRemove: (ProjectMember) -> Unit
) : (LazyListScope) -> Unit {

	override fun invoke(lazyListScope: LazyListScope) {
		// The positional arguments are count, key, contentType and itemContent; the click and
		// remove callbacks reach only the item content.
		lazyListScope.items(
			members.size,
			ContactKeyMapper(ContactListHolder(), members),
			ContactContentTypeLookup(members, NullResultLambda.INSTANCE),
			ChecklistItemContentHolder(members, onMemberClick, onMemberRemove)
		)
	}

}
