package app.checklist2

import androidx.compose.runtime.MutableState
import app.checklist5.DetailsEvent
import app.checklist5.DetailsViewModel

/**
 * kind decides how target is cast: 0 expects a (String) -> Unit, any other value a
 * DetailsViewModel. A wrong pairing fails only when invoked.
 */
class KeyboardActionHandler(
    private val target: Any,
    private val text: MutableState<String>,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            // Keyboard action: hands the current text to the callback
            0 -> {
                // Read at invocation, so the latest typed text is sent.
                val value: String = text.value
                (target as (String) -> Unit).invoke(value)
            }
            // Otherwise: sends the current text as a summary event
            else -> {
                val event: DetailsEvent = DetailsEvent.SaveSummary(text.value)
                (target as DetailsViewModel).sendEvent(event)
            }
        }
    }
}
