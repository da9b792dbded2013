/*
 * Adapts the platform dialog's date-set callback into a Date handed to a Kotlin callback.
 */
package app.drawer

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Date
import java.util.GregorianCalendar

class DatePickerListener(
    private val callback: (Date) -> Unit
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?, year: Int, month: Int, day: Int
    ) {
        // GregorianCalendar() starts at the current instant, so the time-of-day fields keep the
        // current time; month arrives zero-based from the dialog.
        val date = GregorianCalendar().apply {
            set(year, month, day)
        }.time

        callback(date)
    }
}
