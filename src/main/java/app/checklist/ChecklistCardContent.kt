/*
 * Shows the checklist entry at the given index of a lazy list as one clickable, animated list row.
 * The row's four slots all render from that same entry. Clicking runs a remembered LoadListAction
 * built from the router, the project id and the entry.
 */
package app.checklist

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.ui.SavedStateStore

@Composable
fun LazyItemScope.ChecklistCardContent(
    cardContentViewModels: List<ProjectChecklistViewData>,
    index: Int,
    router: SavedStateStore,
    projectId: String,
    onCompletedOrderChanged: (String) -> Unit
) {
    // Throws IndexOutOfBoundsException when index is outside the list.
    val vm = cardContentViewModels[index]
    Column(
        verticalArrangement = D.d_2.e,
        horizontalAlignment = l0.c_2.a_2.n
    ) {
        // All three springs use medium-low stiffness, so the row fades in, moves and fades out at
        // one pace when the list changes.
        val itemModifier = Modifier.animateItem(
            fadeInSpec = spring(stiffness = Spring.StiffnessMediumLow),
            placementSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            fadeOutSpec = spring(stiffness = Spring.StiffnessMediumLow)
        )
        // Keyed on all three inputs, so the action is rebuilt only when one of them changes and is
        // reused otherwise.
        val onClick = remember(router, projectId, vm) { LoadListAction(router, projectId, vm) }
        ListItem(
            headlineContent = { ChecklistItemHeadline(vm) },
            modifier = itemModifier.clickable(onClick = onClick),
            supportingContent = { ChecklistItemSupportingContent(vm) },
            leadingContent = { ChecklistItemLeadingContent(vm) },
            trailingContent = { ChecklistItemTrailingContent(vm, onCompletedOrderChanged) }
        )
    }
}
