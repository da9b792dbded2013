/*
 * Keeps the settings screen's profile state in step with the signed-in user: each emission of the
 * auth-token flow starts a fresh profile load, and each loaded result is folded into profileState
 * by the view model's reduce.
 */
package app.account

import A9.U_2
import resource.Resource
import app.purchases.ObserveUserCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest

class ProfileWatcher(
    private val viewModel: SettingsViewModel,
) {

    suspend fun watch() {
        val userRepository = viewModel.userRepository

        val userProfileFlow: Flow<Resource<UserProfile>?> = U_2(
            userRepository.watchAuthToken(caller = "watchCurrentProfile"),
        )
            .mapLatest { ObserveUserCoroutine(userRepository = userRepository).invoke() }

        userProfileFlow.collect(collector = ProfileCollector(viewModel))
    }

    private class ProfileCollector(
        private val viewModel: SettingsViewModel,
    ) : FlowCollector<Resource<UserProfile>?> {
        /**
         * A null value is still wrapped in Success and passed to reduce.
         */
        override suspend fun emit(value: Resource<UserProfile>?) {
            val oldValue: UserSettingsViewState = viewModel.profileState.value
            val newValue: UserSettingsViewState = viewModel.reduce(
                currentState = oldValue,
                res = AccountUiState.Success(data = value),
            )

            viewModel.profileState.value = newValue
        }
    }
}
