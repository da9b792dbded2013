/*
 * These effects are the inputs to ProjectViewModel.reduce. Each case replaces exactly one field of
 * the view state.
 */
package app.adduser

import app.sync.CompanyCoworker

sealed class ViewEffect {
    object GenericErrorEffect : ViewEffect()

    class ShowUsers(val users: Collection<CompanyCoworker>) : ViewEffect()

    class ShowProjectName(val projectName: String) : ViewEffect()
}
