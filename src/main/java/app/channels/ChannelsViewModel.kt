/*
 * Holds the signed-in user's channel list as a Resource, starting at Loading. On creation it
 * follows the auth token, and transformLatest switches to each non-null user's channel stream,
 * cancelling the previous stream. Successful lists are sorted by ChannelTimestampComparator before
 * they are published. Stream errors are logged and published as ApiResultError.
 */
package app.channels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.chat.data.FirestoreChannelRepository as ChannelRepository
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import resource.Resource
import resource.ResourceState
import resource.ResourceState.Failure
import resource.ResourceState.Success
import se.lordevik.entities.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelsViewModel(
  val chatRepository: ChannelRepository,
  val userRepository: UserProfileRepository,
  val context: Context,
  errorLogger: ErrorLogger,
  val tracker: EventTracker,
) : ViewModel() {

  val errorChannel = errorLogger
  val stateHolder = MutableStateFlow<Resource<List<Channel>>>(ResourceState.Loading)
  val uiState: StateFlow<Resource<List<Channel>>> = stateHolder

  init {
    viewModelScope.launch {
      userRepository.watchAuthToken("Init ChannelsViewModel")
        .transformLatest {
          // A null user emits nothing here, and the collection waits for the next token.
          val user = it ?: return@transformLatest
          emitAll(
            chatRepository.channelsForUser(user.uid).catch { e ->
              errorChannel.log(RuntimeException("Failed to get channels", e))
              // After this, the channel flow completes, and a new user from the token flow starts
              // a fresh subscription.
              stateHolder.update { Failure.ApiResultError(e) }
            }
          )
        }
        .collect { resource ->
          val state = when (val r = resource.state) {
            is Success -> {
              val sortedList = r.data.sortedWith(ChannelTimestampComparator<Channel>())
              Success(sortedList)
            }
            is Failure.ApiResultError -> r
            else -> throw IllegalStateException("this should not happen: $r")
          }
          stateHolder.update { state }
        }
    }
  }
}
