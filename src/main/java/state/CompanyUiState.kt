package state

import resource.ResourceState

/**
 * The account as the profile screen shows it: loading, the loaded profile, or the failure.
 */
class CompanyUiState(private val resource: ResourceState<*>) {
    fun resource(): ResourceState<*> = resource
}
