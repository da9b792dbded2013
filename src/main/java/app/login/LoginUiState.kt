/*
 * Login screen state: either still loading, or loaded with its settings.
 */
package app.login

sealed class LoginUiState {
    data class Loaded(
        val valuePropositionVariant: ConfigValue,
        val anonymousLoginEnabled: Boolean
    ) : LoginUiState()

    data object Loading : LoginUiState()
}
