/*
 * Watches the coworkers of one company and turns each update into a CoworkerListViewState, which
 * the UI reads from viewState. The company id comes from the saved-state argument "companyId", and
 * collection runs in viewModelScope from construction until the ViewModel is cleared.
 * coworkerRepository is used here only to log errors, both thrown ones and those carried in each
 * resource.
 */
package app.coworkers

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.CompanyIdSpec.Arguments as CoworkerListQuery
import app.reporting.ErrorReporter as CoworkerRepository
import app.resource.Resource
import app.sync.ProjectRepository as CompanyRepository
import results.logOnError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lordevik.entities.Coworker

class CoworkerListViewModel(
    private val coworkerRepository: CoworkerRepository,
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val companyRepository: CompanyRepository
) : ViewModel() {

    /**
     * Throws during construction if the saved state has no companyId.
     */
    private val query = CoworkerListQuery(savedStateHandle.get<String>("companyId")!!)
    val companyId = query.companyId

    val viewState = MutableStateFlow(CoworkerListViewState())

    init {
        context.resources

        // fetch coworkers for company
        viewModelScope.launch {
            // catch only sees failures from upstream; after it logs one the flow completes, so
            // viewState stops updating.
            companyRepository.observeCoworkers(query.companyId)
                .catch { coworkerRepository.logError(RuntimeException("error watching company coworkers", it)) }
                .collect { companyCoworkersResource ->
                    companyCoworkersResource.logOnError(coworkerRepository)
                    // A resource without data leaves the previous state in place.
                    companyCoworkersResource.data
                        // update view state based on new data list
                        ?.let { coworkers ->
                            viewState.update {
                                // The whole state is replaced with the mapped list. documentId and
                                // role must be present. displayName falls back through name, email
                                // and phone, so a coworker with displayName and name null but
                                // email set shows the email. If all four are null, the !! throws
                                // inside collect, where the upstream catch does not reach.
                                CoworkerListViewState(
                                    companies = Resource.Success(
                                        coworkers.map { coworker: Coworker ->
                                            CoworkerMember(
                                                documentId = coworker.documentId!!,
                                                role = coworker.role!!,
                                                displayName = coworker.displayName ?: coworker.name ?: coworker.email ?: coworker.phone!!,
                                                picture = coworker.picture,
                                                email = coworker.email,
                                                userId = coworker.userId,
                                                isPendingInvite = !coworker.inviteCode.isNullOrEmpty()
                                            )
                                        }
                                    )
                                )
                            }
                        }
                }
        }
    }
}
