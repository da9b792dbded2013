/*
 * Copies placeComponents from the given information into the pendingAddressChanges of the account
 * held in the view model's profileState, then stores the result back. Only a Success that holds a
 * loaded Information is changed. Loading and ApiResultError pass through untouched, and any other
 * state throws.
 */
package app.account

import resource.ResourceState

internal class UserInfoUpdater(
    private val information: AccountInformation.Information,
    private val viewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        val a = information.placeComponents
        val profileState = viewModel.profileState
        val b = profileState.value.profileData.state()
        val fVar =
            when (b) {
                is ResourceState.Loading -> {
                    b
                }
                is ResourceState.Success -> {
                    // A Success whose data is not an AccountInformation fails this cast with
                    // ClassCastException, and Empty is kept as it is.
                    var accountInformation = b.data as AccountInformation

                    if (accountInformation != AccountInformation.Empty) {
                        val accountLoaded =
                            accountInformation as? AccountInformation.Information
                                ?: throw NoWhenBranchMatchedException()
                        accountInformation = accountLoaded.copy(pendingAddressChanges = a)
                    }
                    ResourceState.Success(accountInformation)
                }
                is ResourceState.Failure.ApiResultError -> {
                    b
                }
                else -> {
                    error("this should not happen: $b")
                }
            }
        // Replacing the value with a copy keeps every other field of the current profile state as
        // it was.
        profileState.value = profileState.value.copy(profileData = fVar)
    }
}
