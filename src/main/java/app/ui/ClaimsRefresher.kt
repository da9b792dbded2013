/*
 * Force-refreshes the selected user's ID token, logging its claims on completion.
 */
package app.ui

class ClaimsRefresher(private val viewModel: ChecklistViewModel) {
    suspend fun refresh() {
        viewModel.selectedProject.value!!.getIdToken(true)
            .addOnCompleteListener(UserClaimsLogger(viewModel))
    }
}
