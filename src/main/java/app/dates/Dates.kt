package app.dates

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * The same wall-clock time as a Date, read in the device's default time zone.
 */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())
