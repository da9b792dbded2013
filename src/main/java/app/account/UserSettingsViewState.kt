package app.account

import y7.CompanyUiState
import resource.ResourceState

/**
 * Starts as the empty loading state until reduce receives user data.
 */
data class UserSettingsViewState(val profileData: CompanyUiState<AccountInformation> = ResourceState.Loading)
