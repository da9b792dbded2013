/*
 * Shows the channels screen from the view model's resource state: a loading title while loading,
 * an error message on an API failure, or a lazily built list of channels once data arrives.
 */
package app.channels

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingWithTitle
import resource.ResourceState
import se.lordevik.R

class ChatScreenContent(
    private val viewModel: ChannelsViewModel,
    private val onUserClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: D.Q_2) {
        // Collecting the state flow makes this function recompose each time the view model
        // publishes a new resource state.
        val resourceState by viewModel.stateHolder.collectAsState()
        // Only loading, API-error failure and success are handled; any other state throws.
        when (val s = resourceState.state) {
            is ResourceState.Loading -> showLoadingWithTitle(stringResource(R.string.channels_loading))

            is ResourceState.Failure.ApiResultError -> {
                showErrorMessage(stringResource(R.string.channels_error))
            }

            is ResourceState.Success -> {
                val channels = s.data
                // Keyed on the channel data and click callback, so the list keeps the same content
                // builder until one of them changes.
                val listContent: LazyListScope.() -> Unit = remember(channels, onUserClick) { { content(channels, onUserClick) } }
                LazyColumn(content = listContent)
            }

            else -> error("this should not happen: $s")
        }
    }
}
