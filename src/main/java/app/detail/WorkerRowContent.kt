/*
 * Draws the worker at the given index as one list row, with the worker's name as the headline.
 */
package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.WorkerRowContent(
    workers: List<WorkerItem>,
    index: Int,
) {
    val workItem = workers[index]
    Column {
        // The pic string is shown as plain text in the leading slot; it is not loaded as an image.
        ListItem(
            headlineContent = { Text(workItem.displayName) },
            leadingContent = { Text(workItem.pic) },
        )
    }
}
