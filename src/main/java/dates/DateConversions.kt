package dates

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The same instant as a wall-clock time in the device's time zone. */
fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
