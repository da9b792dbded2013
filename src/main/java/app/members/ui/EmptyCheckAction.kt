/*
 * Calls onEmpty with listId only when state.b() returns false.
 */
package app.members.ui

class EmptyCheckAction(
    val listId: String,
    val onEmpty: (String) -> Unit
) : Function1<q0.F_2, Unit> {
    override fun invoke(state: q0.F_2) {
        if (!state.b()) onEmpty(listId)
    }
}
