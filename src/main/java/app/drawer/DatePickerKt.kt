/*
 * Shows a full-width elevated button labelled with a date in the long format, and tapping it opens
 * the platform date dialog seeded with that date. The chosen day comes back through
 * DatePickerListener as a Date and goes to the caller's callback. DateRangeFields stacks two such
 * pickers around a text. It wires the first to DateRangeHandler and the second to DateRangeClamp,
 * so each edit reports both dates together. The icon's measured width feeds back into the label's
 * start padding.
 */
@file:JvmName("DatePickerKt")

package app.drawer

import S.z_2
import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.lordevik.R
import app.ui.DateRangeHandler
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Created once when the file is loaded, so it keeps the default locale in effect at that moment.
 */
private val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)

@Composable
internal fun DatePicker(date: Date, updatedDate: (Date) -> Unit) {
    val dateString = dateFormat.format(date)
    // The calendar only supplies year, month and day to the dialog; Calendar.MONTH is zero-based,
    // which is the form the dialog expects.
    val calendar = GregorianCalendar().apply {
        time = date
    }

    val localDate = date.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()

    val context = LocalContext.current
    // Keyed on updatedDate, so the listener is rebuilt only when the callback instance changes.
    val listener = remember(updatedDate) {
        DatePickerListener(updatedDate)
    }

    // Not remembered, so each recomposition builds a new dialog seeded with the date current at
    // that composition.
    val dialog = DatePickerDialog(
        context,
        listener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    /*
    * We need to shift the text to compensate for the
    * trailing icon so that the label is centered
    * */
    val iconWidth = remember { mutableStateOf(0.dp, neverEqualPolicy()) }

    ElevatedButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { dialog.show() }
    ) {
        // Captured here because the positioning callback is not composable and cannot read
        // LocalDensity itself.
        val density = LocalDensity.current

        // weight(1f) gives the text all row width left after the icon.
        Text(
            dateString,
            modifier = Modifier
                .weight(1f)
                .padding(start = iconWidth.value),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )

        // onGloballyPositioned sits before the padding in the chain, so the measured width
        // includes the 8dp; for example, a 24dp icon yields 32dp of start padding on the text.
        Icon(
            z_2.a(),
            contentDescription = "Localized description",
            modifier = Modifier
                .onGloballyPositioned { cordinates ->
                    iconWidth.value = with(density) { cordinates.size.width.toDp() }
                }
                .padding(start = 8.dp)
        )
    }
}

/* Pick two dates;
*  picking a second date before the first one moves the first date to it. */
@Composable
fun DateRangeFields(
    dateA: Date,
    dateB: Date,
    onDateChange: (Date, Date) -> Unit
){
    Column {
        // Keyed on dateB and onDateChange, so the handler is rebuilt with the current other date
        // whenever either changes.
        DatePicker(dateA, remember(dateB, onDateChange) { DateRangeHandler(1, dateB, onDateChange) })
        Spacer(Modifier.height(16.dp))
        Text(stringResource(id = R.string.content_from_to))
        Spacer(Modifier.height(16.dp))
        // Rebuilt whenever dateA changes, so the clamp always compares against the current start
        // date.
        DatePicker(dateB, remember(dateA, onDateChange) { DateRangeClamp(dateA, onDateChange) })
    }
}
