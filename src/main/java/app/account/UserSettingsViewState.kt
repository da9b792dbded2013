/*
 * Holds the settings screen's profile resource, starting as Loading before data arrives.
 */
package app.account

import resource.Resource
import resource.ResourceState

data class UserSettingsViewState(val profileData: Resource<AccountInformation> = ResourceState.Loading)
