package app.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesApplier(private val focusRequester: FocusRequester) : (FocusProperties) -> Unit {
    /**
     * This is called with the node's FocusProperties and reuses the same requester each time.
     */
    override fun invoke(it: FocusProperties) {
        // Points one focus direction at the given requester
        it.e(focusRequester)
    }
}
