/*
 * Draws one lazy-list row: a full-width Row that centres a single text button labelled with the
 * shared textButtonLabel. Its click handler is a FinishAction built from the given callback and
 * item.
 */
package app.checklist4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import q0.k_2

class ChecklistItemRow(
    private val onClick: () -> Unit,
    private val item: k_2
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keyed on onClick and item keeps the same handler instance across
            // recompositions and rebuilds it only when either key changes.
            TextButton(
                onClick = remember(onClick, item) { FinishAction(onClick, item) as () -> Unit },
                content = ComposableSingletons2.textButtonLabel
            )
        }
    }
}
