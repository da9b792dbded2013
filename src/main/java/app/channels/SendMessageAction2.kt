/*
 * Sends one fixed message text to the view model's channel through its repository when invoked.
 */
package app.channels

import kotlinx.coroutines.CoroutineScope

class SendMessageAction2(
    private val viewModel: ChatViewModel2,
    private val message: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.sendMessage(viewModel.channelArgs.channelId, message)
    }
}
