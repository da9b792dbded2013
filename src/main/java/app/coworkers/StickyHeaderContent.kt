package app.coworkers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.drawer.TextField

// A sticky header showing a single name group.
class StickyHeaderContent(val text: String) : @Composable (LazyItemScope) -> Unit {
    /**
     * Draws just the stored group text as the header.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextField(text)
    }
}
