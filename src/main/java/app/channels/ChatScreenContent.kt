package app.channels

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingWithTitle
import resource.ResourceState
import se.lordevik.R
import uistate.compose

class ChatScreenContent(
    private val viewModel: ChannelsViewModel,
    private val onUserClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: D.Q_2) {
        // The screen recomposes on every change to the state holder.
        val resourceState by viewModel.stateHolder.compose()
        // Any state other than these three throws and fails the composition.
        when (val s = resourceState.resourceState) {
            is ResourceState.Loading -> showLoadingWithTitle(stringResource(R.string.channels_loading))

            is ResourceState.Failure.ApiResultError -> {
                showErrorMessage(stringResource(R.string.channels_error))
            }

            is ResourceState.Success -> {
                val channels = s.data
                // The list content is rebuilt only when the channels or the click handler change.
                val content = remember(channels, onUserClick) { ChannelListContent(channels, onUserClick) }
                LazyColumn(content = content)
            }

            else -> error("this should not happen: $s")
        }
    }
}
