package app.localimage

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters: a Date is stored as its milliseconds since the epoch.
 */
class Converters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
