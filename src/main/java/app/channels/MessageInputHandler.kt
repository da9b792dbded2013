/*
 * Adapts a string callback to sending: each call launches SendMessageAction2 for the message in
 * the view model's scope.
 */
package app.channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MessageInputHandler(private val viewModel: ChatViewModel2) : Function1<String, Unit> {
    override fun invoke(message: String) {
        viewModel.viewModelScope.launch {
            SendMessageAction2(viewModel, message)(this)
        }
    }
}
