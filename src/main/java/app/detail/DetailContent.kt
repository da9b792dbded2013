/*
 * Lays out the detail page body as one column: a clickable title card, a heading, a dated
 * subtitle, the optional photo, two cards that open dialogs, the description, and two more cards
 * built from the same data. It keeps no state of its own. The three MutableState fields belong to
 * the caller, so a click here only sets a flag or some text, and the caller reads that to decide
 * which dialog to draw. Content must run inside composition. It applies the padding it receives
 * first, so the column starts inside the area the caller leaves free.
 */
package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import se.lordevik.R

/** Body of the detail page, shown inside the scaffold. */
internal class DetailContent(
    val data: ProjectAndImage,
    val titleEdit: MutableState<String?>,
    val isOpenNoteDialog: MutableState<Boolean>,
    val isOpenDialog: MutableState<Boolean>,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Padding comes before fillMaxSize, so the column fills only the space left inside the
        // given insets.
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            Card(
                modifier = Modifier
                    .padding(4.dp)
                    .width(248.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable { titleEdit.value = data.projectEvent.description },
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One line with an ellipsis stops a long description from growing the fixed
                    // 248 dp card. The full text appears again further down.
                    Text(
                        text = data.projectEvent.description,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            HorizontalDivider()
            Text(
                text = stringResource(2131886261),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // The resource string and the date are joined with one space, so the date prints in
            // whatever form its string conversion gives.
            Text(
                text = stringResource(2131886244) + " " + data.projectEvent.date,
                modifier = Modifier.padding(start = 12.dp, end = 8.dp, bottom = 4.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            // The event's photo, once its download link has loaded.
            data.projectImageUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = stringResource(R.string.image),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                )
            }
            // This card and the next only set a flag to true. The dialog itself is drawn by the
            // caller when it sees the flag.
            Card(
                onClick = { isOpenNoteDialog.value = true },
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            ) {
                Text("Notes")
            }
            Card(
                onClick = { isOpenDialog.value = true },
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            ) {
                Text("Description")
            }
            Text(
                text = "Description",
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // This shows the same description as the title card, but in full with no line limit.
            Text(
                text = data.projectEvent.description.toString(),
                modifier = Modifier.padding(start = 12.dp, end = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            // Both cards receive the whole data object and sit after the description in the same
            // column.
            CheckListCard(data)
            WorkerListCard(data)
        }
    }
}
