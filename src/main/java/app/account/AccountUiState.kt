/*
 * Account screen state: Idle, Loading, or Success holding user data as a Resource.
 */
package app.account

import app.purchases.UserData
import resource.Resource

sealed class AccountUiState {
    object Idle : AccountUiState()
    object Loading : AccountUiState()
    class Success(
        val userData: Resource<UserData>
    ) : AccountUiState()
}
