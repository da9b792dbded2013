/*
 * Renders a titled card that lists the workers of a ProjectAndImage. The rows are added by
 * WorkerListContent inside a LazyColumn, and a single placeholder row is shown when there are no
 * workers.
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

/** 作業者の一覧を表示するカード */
@Composable
fun ColumnScope.WorkerListCard(projectAndImage: ProjectAndImage) {
    ElevatedCard {
        Text(
            text = stringResource(R.string.follower),
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // A null list and an empty list both lead to the placeholder; the null check also allows
        // the smart cast that lets isNotEmpty and the call below use the list directly.
        if (projectAndImage.workerList != null && projectAndImage.workerList.isNotEmpty()) {
            LazyColumn(modifier = Modifier.padding(start = 12.dp)) {
                WorkerListContent(projectAndImage.workerList)
            }
        } else {
            ListItem(headlineContent = { Text(stringResource(R.string.no_follower)) })
        }
    }
}
