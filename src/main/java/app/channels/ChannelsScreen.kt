/*
 * Compose screens for a single conversation and for the channel list. ChannelsScreen gets a
 * ChatViewModel from Hilt and passes it to ConversationContent. ConversationContent collects
 * uiState and turns each Resource case into a centered status text or, on Success, into
 * MessageList. MessageList places ConversationScreen under a top bar titled with the channel name.
 * ChannelsContent wraps the list in a scaffold whose floating button starts a CreateAiChatJob.
 */
package app.channels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.resource.Resource
import app.resource.Resource.Empty
import app.resource.Resource.Loading
import app.resource.Resource.Success
import se.lordevik.R
import kotlinx.collections.immutable.ImmutableList
import app.ui.status.showErrorMessage as CenteredText
import kotlinx.coroutines.launch

@Composable
fun ChannelsScreen() {
  ConversationContent(hiltViewModel())
}

@Composable
fun ConversationContent(
  viewModel: ChatViewModel
) {
  // NotAProjectChatViewState() is shown until uiState emits for the first time.
  val state = viewModel.uiState.collectAsState(initial = NotAProjectChatViewState())
  // Empty shows the saving-channel text, not an empty-list message.
  when (val r = state.value.state) {
    is Loading -> CenteredText(stringResource(R.string.loading))
    is Empty -> CenteredText(stringResource(R.string.saving_channel))
    is Success -> {
      // Keyed on viewModel, so a new handler is built only when the view model instance changes.
      val sendMessage = remember(viewModel) { SendMessageHandler(viewModel) }
      val data = r.data
      MessageList(
        sendMessage = sendMessage,
        channelName = data.channelName,
        messages = data.messages,
      )
    }
    is Resource.Error -> CenteredText(r.message)
  }
}

@Composable
fun ChannelsContent(
  viewModel: ChannelsViewModel = viewModel(),
  openChannel: (String) -> Unit,
) {
  TopBarScaffold(
    topBarTitle = stringResource(R.string.messages),
    canNavigateBack = true,
    floatingActionButtonParent = { RefreshButton { viewModel.viewModelScope.launch { CreateAiChatJob(viewModel).run() } } },
  ) {
    // ChatScreenContent returns a function, which is called here with this Box's scope.
    Box { ChatScreenContent(viewModel, openChannel)(this) }
  }
}

@Composable
fun MessageList(
  sendMessage: (String) -> Unit,
  channelName: String?,
  messages: ImmutableList<UiMessage>,
) {
  TopBarScaffold(
    topBarTitle = channelName.orEmpty(),
    canNavigateBack = true,
  ) { _ ->
    // Remembered so ConversationScreen gets the same no-op click handler on every recomposition.
    val onImageClick = remember { { _: String -> } }
    ConversationScreen(messages, onImageClick, rememberLazyListState(), sendMessage, rememberCoroutineScope())
  }
}
