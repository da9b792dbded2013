/*
 * Shows a full-screen column with the message list above the message input. The list and the
 * input's scroll action share one LazyListState, so scrolling from the input moves the list the
 * user is looking at.
 */
package app.channels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ConversationScreen(
    messages: ImmutableList<UiMessage>,
    onMessageSent: (String) -> Unit,
    listState: LazyListState,
    onMessageFailed: (String) -> Unit,
    scope: CoroutineScope,
) {
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Giving the list weight 1 lets it take all the height the input leaves, which keeps
            // the input at the bottom.
            MessageList(
                messages,
                onMessageSent,
                listState,
                Modifier
                    .weight(1f),
            )
            // Failure text is passed straight on to onMessageFailed. The scroll is launched in the
            // caller's scope because scrollToItem suspends.
            MessageInput(
                { onMessageFailed(it) },
                null,
                // Jumps back to the first item of the list
                { scope.launch { InitialLoadRoutine(listState)() } },
            )
        }
    }
}
