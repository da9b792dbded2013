/*
 * Packs the value-proposition config value and the anonymous-login flag, unchanged, into a loaded
 * login state.
 */
package app.login

object LoadedStateBuilder {

    fun build(
        valuePropositionVariant: ConfigValue,
        anonymousLoginEnabled: Boolean
    ): LoginUiState {
        return LoginUiState.Loaded(
            valuePropositionVariant = valuePropositionVariant,
            anonymousLoginEnabled = anonymousLoginEnabled
        )
    }
}
