/*
 * Wraps a no-argument callback as a function object that runs it.
 */
package app.ui.permission

class ClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
