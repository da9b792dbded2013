/*
 * Lazy-list row composable that wraps its click callback in AddCoworkerClickAction, remembered per
 * callback so the wrapper is rebuilt only when onClick changes.
 */
package app.coworkers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.drawer.ClickableContainer

// The "Add Coworker" item within the list.
class AddCoworkerItem(val onClick: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val onClick = remember(onClick) { AddCoworkerClickAction(onClick) }
        ClickableContainer(2131886119, onclick = onClick)
    }
}
