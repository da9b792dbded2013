/*
 * Events reduced into the picker state: a loaded project name, a loaded coworker collection, or a
 * default error.
 */
package app.onboarding.state

import app.sync.CompanyCoworker

sealed class ProjectUsersViewEffect {
    class ProjectNameLoaded(val name: String) : ProjectUsersViewEffect()
    class UsersLoaded(val users: Collection<CompanyCoworker>) : ProjectUsersViewEffect()
    object ShowDefaultError : ProjectUsersViewEffect()
}
