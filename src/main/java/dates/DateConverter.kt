package dates

import java.time.LocalDate
import java.util.Date

object DateConverter {
    /** The calendar day of the instant in the device's time zone. */
    fun toLocalDate(date: Date): LocalDate = date.toLocalDateTime().toLocalDate()
}
