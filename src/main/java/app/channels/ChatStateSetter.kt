/*
 * A function object that writes each ChatState it receives into the wrapped Compose MutableState.
 */
package app.channels

import androidx.compose.runtime.MutableState
import app.chat.ChatState

class ChatStateSetter(
  private val state: MutableState<ChatState>
) : (ChatState) -> Unit {
  override fun invoke(newState: ChatState) {
    state.value = newState
  }
}
