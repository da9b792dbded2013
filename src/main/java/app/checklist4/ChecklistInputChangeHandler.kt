/*
 * Forwards a text change, its label and its row index to the editor view model as an OnValueChange
 * event.
 */
package app.checklist4

class ChecklistInputChangeHandler(
	private val viewModel: ChecklistEditorViewModel,
) : (String, String, Int) -> Unit {
    override fun invoke(change: String, label: String, index: Int) {
		viewModel.sendEvent(ChecklistAction.OnValueChange(change, label, index))
	}
}
