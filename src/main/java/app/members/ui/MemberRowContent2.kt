package app.members.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import se.lordevik.entities.ProjectMember

/**
 * Lazy list row [index] of [members]: that member's MemberRowContent (picture and name).
 */
class MemberRowContent2(
    private val members: List<ProjectMember>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // An index outside the list throws.
        MemberRowContent(members[index]).invoke(currentComposer, 0)
    }
}
