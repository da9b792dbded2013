/*
 * Forwards each received checklist id string unchanged to the onSelect callback.
 */
package app.members.ui

class ListIdCallback(val onSelect: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(checkListId: String) = onSelect(checkListId)
}
