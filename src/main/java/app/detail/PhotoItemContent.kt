/*
 * Shows the string at the given index of a list as one list row; an index outside the list's
 * bounds makes the lookup throw.
 */
package app.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PhotoItemContent(
    pics: List<String>,
    index: Int,
) {
    val checkList = pics[index]
    ListItem(headlineContent = { Text(checkList) })
}
