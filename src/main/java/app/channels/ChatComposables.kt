@file:JvmName("ChatComposables")

package app.channels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import se.lordevik.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The conversation's messages in [listState]'s list, each a [MessageListItem]. */
@Composable
fun MessageList(
    messages: ImmutableList<UiMessage>,
    onClick: (String) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier, state = listState) {
        items(messages.size) { index ->
            MessageListItem(
                onClick,
                message = messages[index],
                isFirst = index == 0,
                isLast = index == messages.lastIndex,
            )
        }
    }
}

/** One message: its author and time above the first one, then its text; [onClick] on tap. */
@Composable
fun LazyItemScope.MessageItem(
    onClick: () -> Unit,
    message: UiMessage,
    isFirst: Boolean,
    isLast: Boolean,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        if (isFirst) {
            Text(message.author)
            Text(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(message.timestamp))
        }
        Text(message.content)
    }
}

/**
 * The message field and its send button, enabled once there is text. Sending hands the text to
 * [onMessageSent], empties the field and then calls [resetScroll].
 */
@Composable
fun MessageInput(
    onMessageSent: (String) -> Unit,
    modifier: Modifier?,
    resetScroll: () -> Unit,
) {
    var text by remember { mutableStateOf("") }
    Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            label = { Text(stringResource(R.string.message)) },
        )
        IconButton(
            onClick = {
                onMessageSent(text)
                text = ""
                resetScroll()
            },
            enabled = text.isNotEmpty(),
        ) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
        }
    }
}

/** A message's author and time, as above the first message of an author. */
@Composable
fun MessageHeader(message: UiMessage) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(message.author, Modifier.padding(end = 8.dp))
        Text(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(message.timestamp))
    }
}

/** A message's text. */
@Composable
fun MessageBody(message: UiMessage) {
    Text(message.content)
}

/** A message's text, and below it its time when [enabled]. */
@Composable
fun MessageStatus(message: UiMessage, enabled: Boolean) {
    Column {
        MessageBody(message)
        if (enabled) Text(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(message.timestamp))
    }
}

/** A message as [MessageStatus] shows it, under its [MessageHeader] when [visible]. */
@Composable
fun ChatBar(message: UiMessage, enabled: Boolean, visible: Boolean, modifier: Modifier) {
    Column(modifier) {
        if (visible) MessageHeader(message)
        MessageStatus(message, enabled)
    }
}

/** A [ChatBar] that calls [onClick] when tapped. */
@Composable
fun ChatFooter(onClick: () -> Unit, message: UiMessage, enabled: Boolean, visible: Boolean) {
    ChatBar(message, enabled, visible, Modifier.fillMaxWidth().clickable(onClick = onClick))
}

/** The room that a conversation's messages take before there are any. */
@Composable
fun ChatPlaceholder() {
    Spacer(Modifier.fillMaxWidth())
}
