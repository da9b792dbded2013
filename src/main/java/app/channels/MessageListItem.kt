package app.channels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.MessageListItem(
    onClick: (String) -> Unit,
    message: UiMessage,
    isFirst: Boolean,
    isLast: Boolean,
) {
    // Only the message's image reaches onClick, not the whole message.
    MessageItem(
        { onClick(message.image.orEmpty()) },
        message = message,
        isFirst = isFirst,
        isLast = isLast,
    )
}
