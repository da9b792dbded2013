/*
 * Focus-properties callback that passes the held FocusRequester to the e member of each
 * FocusProperties it receives.
 */
package app.compose

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusRequesterProperties(private val focusRequester: FocusRequester) :
    (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.e(focusRequester)
    }
}
