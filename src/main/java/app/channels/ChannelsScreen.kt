package app.channels

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import kotlinx.collections.immutable.ImmutableList
import app.ui.status.showErrorMessage as CenteredText
import kotlinx.coroutines.launch

/**
 * Each call to viewModel() returns the ChatViewModel scoped to the current owner, so recomposition
 * keeps the same instance.
 */
@Composable
fun ChannelsScreen() {
  ConversationContent(viewModel())
}

@Composable
fun ConversationContent(
  viewModel: ChatViewModel
) {
  // ChatUiState() is shown until uiState emits for the first time.
  val state = viewModel.uiState.collectAsState(initial = ChatUiState())
  when (val r = state.value.resource) {
    is Loading -> CenteredText(stringResource(R.string.loading))
    is Empty -> CenteredText(stringResource(R.string.saving_channel))
    is Success -> {
      // Keyed on viewModel so MessageList gets the same function reference across recompositions.
      val sendMessage = remember(viewModel) { viewModel::sendMessage }
      val data = r.data
      MessageList(
        sendMessage = sendMessage,
        channelName = data.channelName,
        messages = data.messages,
      )
    }
  }
}

@Composable
fun ChannelsContent(
  viewModel: ChannelsViewModel = viewModel(),
  openChannel: (String) -> Unit,
) {
  TopBarScaffold(
    topBarTitle = stringResource(R.string.messages),
    showTopBar = true,
    actions = { RefreshButton { viewModel.viewModelScope.launch { CreateAiChatJob(viewModel).run() } } },
  ) {
    ChannelsContentImpl(
      channels = viewModel.uiState.collectAsState().value,
      openChannel = openChannel
    )
  }
}

@Composable
fun MessageList(
  sendMessage: (String) -> Unit,
  channelName: String?,
  messages: ImmutableList<UiMessage>,
) {
  TopBarScaffold(
    topBarTitle = channelName,
    showTopBar = true,
  ) { _ ->
    val modifier = Modifier.fillMaxSize()
    // Remembered so ChatMessageList gets the same no-op click handler on every recomposition.
    val onImageClick = remember { { _: String -> } }
    ChatMessageList(messages, onImageClick, sendMessage, modifier)
  }
}
