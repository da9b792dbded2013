/*
 * Exposes the profile screen's state as StateFlows. The account data is mapped from the user
 * profile repository's current user data. The profile state and the loading flag start from fixed
 * values.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.purchases.UserProfileRepository
import app.sync.ProjectRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resource.ResourceState
import state.CompanyUiState

/**
 * Of the three constructor dependencies, only repository is read inside this class.
 */
class ProfileViewModel(
    val projectRepository: ProjectRepository,
    val repository: UserProfileRepository,
    val auth: FirebaseAuth,
) : ViewModel() {

    /**
     * The signed-in user's profile data; Loading until the repository first emits.
     */
    val accountState: StateFlow<CompanyUiState> = repository.currentUserData
        .map { CompanyUiState(it.state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CompanyUiState(ResourceState.Loading))

    /**
     * Starts at ProfileState.Loading.INSTANCE and is typed as a read-only StateFlow, so callers
     * can observe it but not emit to it.
     */
    val profileState: StateFlow<ProfileState> = MutableStateFlow(ProfileState.Loading.INSTANCE)

    val loading: StateFlow<Boolean> = MutableStateFlow(false)
}
