/*
 * Fills the add-email view state from the repository's auth-token stream. The init block collects
 * that stream in viewModelScope for the whole life of the view model. Each non-null token replaces
 * the state with a Success holding the token's email. A null token keeps the previous state, so
 * the screen stays in Loading until a token arrives.
 */
package account.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.purchases.UserProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resource.Resource

@HiltViewModel
class AddEmailViewModel @Inject constructor(
    val userRepository: UserProfileRepository
) : ViewModel() {
    val viewState = MutableStateFlow(
        AddEmailViewState()
    )

    init {
        viewModelScope.launch {
            userRepository.watchAuthToken(
                "AddEmailViewModel"
            ).collect { token ->
                viewState.update { prevState ->
                    if (token != null) {
                        // A null email on the token becomes an empty string, so the form opens
                        // with a blank field.
                        AddEmailViewState(
                            email = Resource.Success(
                                EmailUpdateAction.EmailUpdate(
                                    email = token.email.orEmpty(),
                                ).email
                            )
                        )
                    } else {
                        prevState
                    }
                }
            }
        }
    }
}
