/*
 * Renders a card with a title and then either a lazy list of the event's checklist strings, one
 * row per entry drawn by PhotoItemContent, or a single placeholder row when there are none.
 */
package app.detail

import se.lordevik.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** チェックリストの一覧を表示するカード */
@Composable
fun ColumnScope.CheckListCard(
    projectAndImage: ProjectAndImage,
) = ElevatedCard {
    Text(
        text = stringResource(R.string.select_checklist),
        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
    // An empty checklist takes the placeholder branch instead of drawing an empty LazyColumn.
    if (projectAndImage.projectEvent.checkLists.isNotEmpty() == true) {
        LazyColumn(modifier = Modifier.padding(start = 12.dp)) {
            val checkLists = projectAndImage.projectEvent.checkLists
            // Rows are created by index, and each row reads its string from the shared list at
            // that position; no key is given, so rows are identified only by position.
            items(checkLists.size) { index -> PhotoItemContent(checkLists, index) }
        }
    } else {
        ListItem(headlineContent = { Text(stringResource(R.string.no_checklist)) })
    }
}
