/*
 * Adds one clickable ListItem per channel to a lazy list. Each row shows the topic (empty when
 * null), the timestamp in the default locale's date-time format, and the last message as leading
 * text.
 */
package app.channels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import se.lordevik.entities.Channel
import java.text.DateFormat

fun LazyListScope.content(
    channels: List<Channel>,
    onChannelClick: (String) -> Unit,
) = items(
    count = channels.size,
    key = null,
    contentType = { NullKeyProvider(channels[it]) },
) {
    val channel = channels[it]
    // Remembered per channel and callback so the row keeps one click lambda across recompositions.
    // documentId must be non-null, or clicking throws.
    val onClick = remember(channel, onChannelClick) {
        { onChannelClick(channel.documentId!!) }
    }

    ListItem(
        headlineContent = { Text(channel.topic.orEmpty()) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = {
            channel.timestamp?.let {
                Text(
                    DateFormat.getDateTimeInstance()
                        .format(it)
                )
            }
        },
        leadingContent = {
            channel.lastMessage?.let {
                Text("$it")
            }
        },
    )
}
