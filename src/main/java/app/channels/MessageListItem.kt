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
    // Only the message id reaches onClick, not the whole message.
    MessageItem(
        { onClick(message.id) },
        message = message,
        isFirst = isFirst,
        isLast = isLast,
    )
}
