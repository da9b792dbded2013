// Stand-in for Jetpack Compose Material 3's SelectableDates (which days a date picker offers)
// under the invented name app.layout.overlay.TimeChecker that the decompiled Java callers
// implement: isElapsed(time) answers isSelectableDate.
package app.layout.overlay

import androidx.compose.material3.SelectableDates

interface TimeChecker : SelectableDates {
    fun isElapsed(timeMillis: Long): Boolean

    override fun isSelectableDate(utcTimeMillis: Long): Boolean = isElapsed(utcTimeMillis)
}
