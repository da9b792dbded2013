/*
 * Suspend action that reads the project and role ids from the view model's key and asks its
 * project repository to load that role.
 */
package app.projectmembers

import kotlinx.coroutines.CoroutineScope

internal class EditMemberLoadAction(
    repository: EditMemberViewModel,
) : suspend (CoroutineScope) -> Unit {

    private val repository: EditMemberViewModel = repository

    override suspend fun invoke(scope: CoroutineScope) {
        val (projectId, roleId) = repository.projectRoleKey
        repository.projectRepository.loadRole(projectId, roleId)
    }
}
