package app.onboarding.state

import app.ui.SavedStateStore

/**
 * Clears the store it was built with; the empty coworker list's back action.
 */
class ClearStoreAction(
    private val view: SavedStateStore,
) : () -> Unit {
    override fun invoke() {
        view.clear()
    }
}
