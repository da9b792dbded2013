/*
 * Handles a click on a coworker row by adding that user to the view model's current project in a
 * new coroutine on scope.
 */
package app.adduser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MemberSelectedHandler(
    private val scope: CoroutineScope,
    private val viewModel: app.adduser.ProjectViewModel,
    private val onComplete: () -> Unit,
) : (String, String, String) -> Unit {
    override fun invoke(userId: String, displayName: String, picture: String) {
        scope.launch {
            viewModel.repository.addUserToProject(
                viewModel.projectId.projectId,
                userId,
                displayName,
                picture,
            )
            // Runs only after addUserToProject returns, so if that call throws, onComplete is
            // skipped.
            onComplete()
        }
    }
}
