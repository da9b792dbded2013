/*
 * Sends an index and a new value to the editor view model as an OnUpdate event.
 */
package app.checklist4

class ChecklistValueChangeHandler(
	private val viewModel: ChecklistEditorViewModel
) : (Int, String) -> Unit {
	override fun invoke(index: Int, value: String) {
		viewModel.sendEvent(ChecklistAction.OnUpdate(value, index))
	}
}
