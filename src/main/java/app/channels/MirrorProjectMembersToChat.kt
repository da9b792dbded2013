/*
 * Asks the backend to copy a project's members into a chat channel's members, then waits before
 * the caller retries. The channel, project and user ids go as query parameters, and the response
 * body is only logged. The wait is attempt times 500 ms: 0 ms after the first failure, 500 ms
 * after the second.
 */
package app.channels

import timber.log.Timber
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodedPath
import kotlinx.coroutines.delay

internal suspend fun mirrorProjectMembersToChat(
    viewModel: ChatViewModel,
    attempt: Long,
    projectId: String,
    userId: String
) {
    HttpStatement(
        HttpRequestBuilder().apply {
            url.encodedPath = "/mirror-project-members-to-chat-channel-members"
            url.parameters.apply {
                append("channelId", viewModel.channelKey.channelId)
                append("projectId", projectId)
                append("userId", userId)
            }
        },
        viewModel.sourceRepository.createClient()
    ).execute().bodyAsText()
        .apply {
            Timber.d("response: $this")
        }

    // Back off a little longer on each retry
    delay(attempt * 500)
}
