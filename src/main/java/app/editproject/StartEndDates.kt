/*
 * Optional start and end dates, both null by default.
 */
package app.editproject

import java.util.Date

data class StartEndDates(
    val start:Date?=null,
    val   end:Date?=null
)
