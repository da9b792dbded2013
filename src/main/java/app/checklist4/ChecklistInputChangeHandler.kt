package app.checklist4

class ChecklistInputChangeHandler(
	private val viewModel: ChecklistViewModel,
) : (String, String, Int) -> Unit {
    override fun invoke(change: String, label: String, index: Int) {
		// Passes change, label and index on in the same order as received.
		viewModel.sendAction(ChecklistAction.OnValueChange(change, label, index))
	}
}
