package app.members.ui

import androidx.compose.runtime.MutableState

class SearchSubmitAction(
    val focusController: q0.k_2,
    val onSubmit: (String) -> Unit,
    val query: String,
    val focused: MutableState<Boolean>
) : Function1<L.J0_2, Unit> {
    override fun invoke(keyboardActions: L.J0_2) {
        focused.value = false
        focusController.p(false)
        // Submits the query captured when this action was built, not a live value.
        onSubmit(query)
    }
}
