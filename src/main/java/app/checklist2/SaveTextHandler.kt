/*
 * Reads projectId at each call and passes it, then the text, to onSave.
 */
package app.checklist2

class SaveTextHandler(
    private val onSave: (String, String) -> Unit,
    private val viewModel: ChecklistViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        val projectId: String = viewModel.projectId
        onSave(projectId, text)
    }
}
