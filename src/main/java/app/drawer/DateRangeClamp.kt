/*
 * Wraps a fixed start date as a single-date callback that reports the pair to onChange.
 */
package app.drawer

import java.util.Date

/* Make date b always >= date a */
class DateRangeClamp(
    private val date: Date,
    private val onChange: (Date, Date) -> Unit
) : (Date) -> Unit {
    /**
     * A date equal to the start is not before it, so it is kept.
     */
    override fun invoke(newDate: Date) = if (newDate.before(date)){
        onChange(newDate, newDate)
    } else {
        onChange(date, newDate)
    }
}
