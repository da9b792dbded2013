/*
 * Suspend action that refreshes one role through the view model's project repository and then
 * calls onDone.
 */
package app.projectmembers

import kotlinx.coroutines.CoroutineScope

internal class EditMemberRefreshAction(
    repository: EditMemberViewModel,
    onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    private val repository: EditMemberViewModel = repository
    private val onDone: () -> Unit = onDone

    override suspend fun invoke(scope: CoroutineScope) {
        val (projectId, roleId) = repository.projectRoleKey
        repository.projectRepository.refreshRole(projectId, roleId)
        // Runs only after refreshRole returns normally; if it throws, onDone is skipped.
        onDone()
    }

}
