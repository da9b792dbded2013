/*
 * Draws a date header inside a lazy list. The header text depends on whether the given date falls
 * on the same day as the timestamp.
 */
package app.channels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun LazyItemScope.DateHeaderItem(date: LocalDate, dateTime: LocalDateTime) {
    val currentDateTime = dateTime.toLocalDate()
    // Only the calendar day is compared, so any time on that day shows the fixed resource string.
    if (date == currentDateTime) {
        DateText(stringResource(2131886791))
    } else {
        // Otherwise the full timestamp is shown in the locale's short date-time style.
        DateText(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(dateTime))
    }
}
