/*
 * Hands lazyColumn.a the item count, an ItemKeyProducer over keyFactory and the list, an
 * ItemContentTypeProducer using NullItemContentType, and a ListEntryContent lambda carrying
 * selectionState and itemContent.
 */
package app.members.ui

import androidx.compose.runtime.MutableState
import se.lordevik.entities.ProjectMember

class MemberListContent(
    val selectionState: MutableState<Boolean>,
    val itemContent: (ProjectMember) -> Unit,
    val items: u9.c_2<ProjectMember>
) : Function1<E.D_2, Unit> {
    override fun invoke(lazyColumn: E.D_2) {
        val keyFactory = com.google.maps.android.compose.w0_2(1)
        val list: List<ProjectMember> = items
        // The count is taken from the same list that the key, type and content producers capture,
        // so all of them agree on its size.
        val size: Int = list.size
        val key = ItemKeyProducer(keyFactory, list)
        val contentType = ItemContentTypeProducer(list, NullItemContentType)
        val content = ListEntryContent(list, selectionState, itemContent)
        // count, key, content type and the item content lambda
        lazyColumn.a(size, key, contentType, g0.a_2(-632812321, content, true))
    }
}
