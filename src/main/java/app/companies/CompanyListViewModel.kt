/*
 * Keeps the company list state in step with the repository. On creation it starts a collector in
 * viewModelScope, which runs until the view model is cleared, and each emission that has data
 * replaces the state with Success.
 */
package app.companies

import results.logOnError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.ProjectRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resource.Resource
import app.reporting.ErrorReporter as ChecklistLoader
import tracking.EventTracker

class CompanyListViewModel(
    private val repository: ProjectRepository,
    firebaseFirestore: FirebaseFirestore,
    firebaseAuth: FirebaseAuth,
    private val session: ChecklistLoader,
    private val tracker: EventTracker,
) : ViewModel() {
    val viewState: MutableStateFlow<CompanyListViewState> = MutableStateFlow(CompanyListViewState())

    init {
        viewModelScope.launch {
            repository.observeCompanyMembers()
                .collect {
                    // Every emission, including one that carries an error, is first passed to
                    // logOnError with session.
                    it.logOnError(session)

                    val companies = it.data
                    // An emission without data keeps the previous state, so the screen stays on
                    // Loading until data arrives and keeps the last list after later failures.
                    if (companies != null) {
                        viewState.value = CompanyListViewState(companies = Resource.Success(companies))
                    }
                }
        }
    }
}
