package app.editproject

/**
 * Leaves the date screen once the new dates have been saved.
 */
fun SavedNavigation(state: EditProjectDateViewState, navigateBack: () -> Unit) {
    if (state.newDateSaved) {
        navigateBack()
    }
}
