/*
 * Holds the GMT calendar fields of one instant together with its millisecond timestamp. Ordering
 * uses only the timestamp, while equality and hashing cover all nine fields, so sorting and
 * equality agree only when the fields follow from the timestamp.
 */
package util.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

class GmtDate(
   val seconds: Int,
   val minutes: Int,
   val hours: Int,
   val dayOfWeek: WeekDay,
   val dayOfMonth: Int,
   val dayOfYear: Int,
   val month: Month,
   val year: Int,
   val timestamp: Long) : Comparable<GmtDate> {

   override fun compareTo(other: GmtDate): Int = timestamp.compareTo(other.timestamp)

   /**
    * A null argument skips the let block and reaches the final false, and so does any object that
    * is not a GmtDate.
    */
   override fun equals(other: Any?): Boolean {
      @Suppress("UNNECESSARY_SAFE_CALL")
      other?.let {
         if (this === other) {
            return true
         }
         if (other is GmtDate) {
            if (seconds != other.seconds) return false
            if (minutes != other.minutes) return false
            if (hours != other.hours) return false
            if (dayOfWeek != other.dayOfWeek) return false
            if (dayOfMonth != other.dayOfMonth) return false
            if (dayOfYear != other.dayOfYear) return false
            if (month != other.month) return false
            if (year != other.year) return false
            if (timestamp != other.timestamp) return false

            return true
         }
      }
      return false
   }

   /**
    * Folds the same nine fields that equals compares, multiplying by 31 at each step with Int
    * wraparound, so equal dates get equal hashes.
    */
   override fun hashCode(): Int {
      var result = seconds
      result = 31 * result + minutes
      result = 31 * result + hours
      result = 31 * result + dayOfWeek.hashCode()
      result = 31 * result + dayOfMonth
      result = 31 * result + dayOfYear
      result = 31 * result + month.hashCode()
      result = 31 * result + year
      result = 31 * result + timestamp.hashCode()
      return result
   }

   override fun toString() =
      "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, " +
         "dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"

   companion object {
      /**
       * Initializing the companion converts timestamp 0 through GmtDates and discards the result.
       */
      init {
         GmtDates.fromTimestamp(0L)
      }
   }
}
