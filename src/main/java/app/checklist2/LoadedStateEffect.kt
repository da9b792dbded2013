/*
 * Passes the Loaded text to onLoaded; other states do nothing.
 */
package app.checklist2

suspend fun LoadedStateEffect(state: ChecklistState, onLoaded: (String) -> Unit) {
    if (state is ChecklistState.Loaded) {
        onLoaded(state.savingChecklist)
    }
}
