/*
 * Converts an epoch millisecond timestamp into a GmtDate by reading the fields of a GMT Calendar.
 */
package util.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDates {
   @JvmField
   val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

   @JvmStatic
   fun fromTimestamp(timestamp: Long?): GmtDate {
      val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
      // A null timestamp leaves the calendar at the current time, so the result describes now.
      timestamp?.let {
         calendar.timeInMillis = it
      }
      val gmtOffset = calendar[Calendar.ZONE_OFFSET]

      // GMT has no zone or daylight offset, so offset is 0 and the stored timestamp equals the
      // calendar's millis.
      val offset = gmtOffset + calendar[Calendar.DST_OFFSET]

      return GmtDate(
         calendar[Calendar.SECOND],
         calendar[Calendar.MINUTE],
         calendar[Calendar.HOUR_OF_DAY],
         // Calendar counts Sunday as 1; shifting by 5 makes Monday index 0
         WeekDay.values()[(calendar[Calendar.DAY_OF_WEEK] + 5) % 7],
         calendar[Calendar.DAY_OF_MONTH],
         calendar[Calendar.DAY_OF_YEAR],
         Month.values()[calendar[Calendar.MONTH]],
         calendar[Calendar.YEAR],
         calendar.timeInMillis + offset
      )
   }
}
