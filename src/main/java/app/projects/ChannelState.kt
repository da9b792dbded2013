/*
 * A channel is either still loading or resolved to a channel id, and callers switch over both
 * cases.
 */
package app.projects

sealed class ChannelState {
    data object Loading : ChannelState()
    data class Success(val channelId: String) : ChannelState()
}
