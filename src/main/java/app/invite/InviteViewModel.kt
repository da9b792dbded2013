/*
 * Keeps the invite screen's state. At creation it collects the repository's invite stream into
 * listState and logs each resource first. acceptInvite sends an accept request and reports the
 * outcome through acceptState, the tracker and errorChannel.
 */
package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.analytics2.InviteAcceptedEvent
import app.api.HttpClientFactory
import app.logging.ErrorLogger
import app.debug.DebugLog
import app.sync.ProjectRepository
import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import se.lordevik.entities.Invite

class InviteViewModel(
    private val repository: ProjectRepository,
    private val firebaseAuth: FirebaseAuth,
    private val httpClient: HttpClientFactory,
    private val tracker: EventTracker,
    val errorChannel: ErrorLogger
) : ViewModel() {
    /**
     * It starts Idle and becomes Empty while a request runs. It then becomes Loading on success or
     * ErrorState on failure.
     */
    val acceptState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val listState: MutableStateFlow<InviteListViewState> = MutableStateFlow(InviteListViewState())

    init {
        viewModelScope.launch {
            // Each Resource is logged to errorChannel, and its data, when not null, then becomes
            // listState as a Success.
            repository.observeUserInvites().collect(ErrorReportingCollector(InvitesCollector(this@InviteViewModel), this@InviteViewModel))
        }
    }

    fun acceptInvite(invite: Invite) {
        viewModelScope.launch {
            acceptState.update { ViewState.Empty }
            try {
                val client = httpClient.createClient()
                val request = HttpRequestBuilder().apply {
                    url("/http-acceptinvite")
                    // A null invite code or a signed-out user throws here, and the catch below
                    // turns that into an error state.
                    parameter("code", invite.inviteCode!!)
                    // getIdToken(false) reuses the cached token unless it has expired.
                    parameter("token", firebaseAuth.currentUser!!.getIdToken(false).await().token)
                }
                val response = HttpStatement(request, client).execute()
                val content = response.bodyAsText(Charsets.UTF_8)
                DebugLog.d("response: $content")
                // Success needs both status 200 and a body of exactly ok. A 200 with body OK still
                // fails, because the comparison is case-sensitive.
                if (response.status == HttpStatusCode.OK && response.bodyAsText(Charsets.UTF_8) == "ok") {
                    tracker.track(event = InviteAcceptedEvent(true))
                    acceptState.update { ViewState.Loading }
                } else {
                    tracker.track(event = InviteAcceptedEvent(false))
                    val statusCode = response.status.value
                    val readBody = response.bodyAsText(Charsets.UTF_8)
                    // For status 403 with body denied, the message ends with status code: 403
                    // body: denied. This detailed exception goes to acceptState, while
                    // errorChannel gets only the generic one.
                    val exception = RuntimeException("Could not accept invite, wrong response, status code: $statusCode body: $readBody")
                    errorChannel.log(RuntimeException("Could not accept invite"))
                    acceptState.update { ViewState.ErrorState(exception) }
                }
            } catch (exception: Exception) {
                tracker.track(event = InviteAcceptedEvent(false))
                errorChannel.log(RuntimeException("Could not accept invite", exception))
                acceptState.update { ViewState.ErrorState(RuntimeException("Could not accept invite", exception)) }
            }
        }
    }
}
