/*
 * Tracks an add-AI-chat click, then creates an AI chat for every non-null user the token flow
 * emits. A NullPointerException shows a login-required toast and is logged.
 */
package app.channels

import android.widget.Toast
import se.lordevik.R
import app.analytics2.ButtonClickedEvent

class CreateAiChatJob(private val viewModel: ChannelsViewModel) {
  suspend fun run() {
    try {
      viewModel.tracker.track(ButtonClickedEvent(ButtonClickedEvent.ButtonType.AddAiChat.INSTANCE))
      // collect only returns when the token flow completes, so run suspends that long.
      viewModel.userRepository.watchAuthToken("createAiChat ChannelsViewModel").collect { user ->
        if (user != null) {
          viewModel.chatRepository.createAiChat(user.uid)
        }
      }
    } catch (e: NullPointerException) {
      val context = viewModel.context
      Toast.makeText(context, context.getString(R.string.login_required), Toast.LENGTH_SHORT).show()
      viewModel.errorChannel.log(RuntimeException("Failed to create AI channel", e))
    }
  }
}
