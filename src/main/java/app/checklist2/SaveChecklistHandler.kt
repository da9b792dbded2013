/*
 * Adds the view model's projectId, read at each call, as the first argument before the text.
 */
package app.checklist2

class SaveChecklistHandler(
    private val onSave: (String, String) -> Unit,
    private val viewModel: ChecklistViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        val projectId: String = viewModel.projectId
        onSave(projectId, text)
    }
}
