/*
 * Given a LazyListScope, adds one UserRow per coworker in args, and each row passes its clicks to
 * onItemClicked.
 */
package app.adduser

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.sync.CompanyCoworker

class LazyItemsBuilder(
    private val args: List<CompanyCoworker>,
    private val onItemClicked: (String, String, String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(args) { user ->
            UserRow(user, onItemClicked)
        }
    }
}
