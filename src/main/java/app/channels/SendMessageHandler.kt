/*
 * Sends each string it receives to the current channel through the chat repository, in a coroutine
 * in the view model's scope.
 */
package app.channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendMessageHandler(private val viewModel: ChatViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val message = it
        viewModel.viewModelScope.launch {
            viewModel.chatRepository.sendMessage(viewModel.channelKey.channelId, message)
        }
    }
}
