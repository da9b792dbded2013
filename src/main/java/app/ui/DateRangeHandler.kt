/*
 * One callback serving two jobs chosen by kind: kind 0 handles focus changes, and any other kind
 * reports a date range after a new start date is picked.
 */
package app.ui

import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import java.util.Date
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DateRangeHandler(private val kind: Int, private val target: Any, private val extra: Any) : (Any) -> Unit {
    override fun invoke(start: Any) {
        when (kind) {
            0 -> {
                // bringIntoView suspends, so it is launched in the captured scope, and only when
                // b() is true.
                if ((start as FocusState).b()) {
                    (target as CoroutineScope).launch {
                        (extra as BringIntoViewRequester).bringIntoView()
                    }
                }
            }

            else -> {
                val date = start as Date
                val end = target as Date
                // A start after the end collapses the range to (start, start), so the callback
                // never receives a start later than its end.
                if (date.after(end)) {
                    (extra as Function2<Date, Date, Unit>).invoke(date, date)
                } else {
                    (extra as Function2<Date, Date, Unit>).invoke(date, end)
                }
            }
        }
    }
}
