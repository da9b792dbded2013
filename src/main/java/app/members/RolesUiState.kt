/*
 * Two-case UI model: Loading carries nothing, while Loaded carries the RolesViewData.
 */
package app.members

sealed class RolesUiState {
    object Loading : RolesUiState()
    class Loaded(val data: RolesViewData) : RolesUiState()
}
