/*
 * Builds the coworker detail screen state from two live streams of the same coworker. One stream
 * follows the coworker's linked user and yields that user's email, restarting whenever the
 * coworker record changes. The other stream yields the coworker record itself. Both are combined,
 * and each combined value replaces the state with a loaded set of details, where resource strings
 * fill any missing field. The state starts as loading and leaves it only once both streams have
 * emitted at least once.
 */
package app.coworker

import app.chat.data.asFlow
import app.checklist.args.CompanyCoworkerSpec
import app.firestore.UserReferences
import app.logging.ActionLogger
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as AnalyticsTracker
import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sync.ProjectRepository as CoworkerRepository
import app.sync.ProjectRepository as CoworkerRepositoryImpl
import app.purchases.ProfileWatchErrorHandler
import app.purchases.UserMapFlow
import app.purchases.UserEmailFlow
import app.purchases.UserProfileRepository as UserRepository
import resource.Resource as DataResult
import resource.ResourceState as Finished

@HiltViewModel
class CoworkerViewModel @Inject constructor(
    application: Application,
    repository: CoworkerRepositoryImpl,
    val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    analyticsTracker: AnalyticsTracker
) : ViewModel() {
    val repository: CoworkerRepository = repository
    val analyticsTracker: ErrorLogger = analyticsTracker
    /**
     * Both saved-state keys must be present, because `!!` throws while the view model is being
     * constructed if either one is missing.
     */
    val coworkerKey = CompanyCoworkerSpec.Arguments(
        savedStateHandle.get<String>("companyId")!!,
        savedStateHandle.get<String>("coworkerId")!!
    )
    private val resources: Resources = application.resources
    private val state = MutableStateFlow<CoworkerUiState>(CoworkerUiState.Loading)
    /**
     * The same MutableStateFlow instance is exposed, so anything holding uiState can also write to
     * it.
     */
    val uiState: MutableStateFlow<CoworkerUiState> = state

    init {
        viewModelScope.launch {
            // Follows the coworker and switches to the linked user's data whenever the coworker changes
            val emailFlow = repository.observeCoworker(coworkerKey.companyId, coworkerKey.coworkerId)
                .transformLatest { coworkerResource ->
                    ActionLogger.logResource(coworkerResource, analyticsTracker)
                    // A coworker with no linked user, or a resource with no data yet, gets no user
                    // stream.
                    val userId = coworkerResource.data?.userId
                    val userEmail: Flow<DataResult<String?>> = if (userId != null) {
                        UserEmailFlow(
                            UserMapFlow(
                                UserReferences.userDocument(userRepository.firestore, userId)
                                    .asFlow(ProfileWatchErrorHandler(userRepository))
                            )
                        )
                    } else {
                        // This null email is later replaced by the fallback string in the loaded
                        // state.
                        flowOf(Finished.Success<String?>(null))
                    }
                    // Inside transformLatest, a new coworker value cancels the previous user
                    // subscription before a new one starts, so emails always belong to the latest
                    // linked user.
                    emitAll(userEmail)
                }
            // This is a second, separate collection of the coworker stream, which supplies the
            // fields other than email.
            val coworkerFlow = repository.observeCoworker(coworkerKey.companyId, coworkerKey.coworkerId)
            // combine waits until both flows have emitted once, then emits again whenever either
            // one emits, pairing it with the latest value of the other.
            combine(emailFlow, coworkerFlow) { emailResource, coworkerResource ->
                ActionLogger.logResource(emailResource, analyticsTracker)
                ActionLogger.logResource(coworkerResource, analyticsTracker)
                val coworker = coworkerResource.data
                val email = emailResource.data
                CoworkerInfo(
                    coworker?.displayName,
                    email,
                    coworker?.role,
                    coworker?.picture,
                    coworker?.phone
                )
            }.collect { info ->
                state.update {
                    // Each null field falls back to its own string resource, except picture, which
                    // has no fallback and can stay null.
                    CoworkerUiState.Loaded(
                        CoworkerDetails(
                            name = info.name ?: resources.getString(2131886587),
                            role = info.role ?: resources.getString(2131886590),
                            email = info.email ?: resources.getString(2131886583),
                            phone = info.phone ?: resources.getString(2131886588),
                            picture = info.picture
                        )
                    )
                }
            }
        }
    }
}
