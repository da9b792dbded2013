package app.checklist2

import androidx.compose.runtime.MutableState
import app.importstatus.ImportStatus

/**
 * With kind 0, target must be a MutableState<String> and arg a String. Otherwise target is an
 * ImportStatus callback and arg an ImportStatus.
 */
class TextChangeHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            // Stores the new text in the state
            0 -> {
                val value: String = arg as String
                (target as MutableState<String>).value = value
            }
            // Forwards the import status to the callback
            else -> {
                val status: ImportStatus = arg as ImportStatus
                (target as (ImportStatus) -> Unit).invoke(status)
            }
        }
    }
}
