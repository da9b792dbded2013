package app.coworkers

/** The add-coworker button's click: runs the list's add callback. */
class AddCoworkerClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
