// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): DatePicker,
// DatePickerDialog and their state. The picker is a "DatePicker" node whose "value" is the
// selected day as yyyy-MM-dd (UTC, as the state keeps it) and whose "onValueChange" takes such a
// day and selects it when it parses and the selectable dates allow it, as typing in the picker's
// input mode does. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@JvmInline
@Immutable
value class DisplayMode internal constructor(internal val value: Int) {
    companion object {
        val Picker = DisplayMode(0)
        val Input = DisplayMode(1)
    }

    override fun toString() = if (this == Picker) "Picker" else "Input"
}

@Stable
interface SelectableDates {
    fun isSelectableDate(utcTimeMillis: Long): Boolean = true
    fun isSelectableYear(year: Int): Boolean = true
}

@Stable
interface DatePickerState {
    var selectedDateMillis: Long?
    var displayedMonthMillis: Long
    var displayMode: DisplayMode
    val yearRange: IntRange
    val selectableDates: SelectableDates
}

@Stable
interface DatePickerFormatter {
    fun formatMonthYear(monthMillis: Long?, locale: Locale): String?
    fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean = false): String?
}

@Immutable
class DatePickerColors(val containerColor: Color, val titleContentColor: Color, val headlineContentColor: Color)

private fun utcDayFormat(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }

/** The start of the UTC day that [millis] falls in. */
private fun startOfUtcDay(millis: Long): Long = Math.floorDiv(millis, 86_400_000L) * 86_400_000L

private fun utcYear(millis: Long): Int =
    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }.get(Calendar.YEAR)

private class DatePickerStateImpl(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    override val yearRange: IntRange,
    initialDisplayMode: DisplayMode,
    override val selectableDates: SelectableDates,
) : DatePickerState {
    private var selected by mutableStateOf(initialSelectedDateMillis?.let(::startOfUtcDay))

    override var selectedDateMillis: Long?
        get() = selected
        set(value) {
            selected = value?.let(::startOfUtcDay)
        }

    // The value is stored as given. Material 3 moves it to the start of its month.
    override var displayedMonthMillis: Long by mutableStateOf(
        initialDisplayedMonthMillis ?: initialSelectedDateMillis ?: System.currentTimeMillis()
    )
    override var displayMode: DisplayMode by mutableStateOf(initialDisplayMode)
}

object DatePickerDefaults {
    val YearRange: IntRange = IntRange(1900, 2100)
    val TonalElevation: Dp = 6.dp
    val shape: Shape @Composable get() = MaterialTheme.shapes.extraLarge
    val AllDates: SelectableDates = object : SelectableDates {}

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        titleContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        headlineContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): DatePickerColors = DatePickerColors(containerColor, titleContentColor, headlineContentColor)

    fun dateFormatter(
        yearSelectionSkeleton: String = "yMMMM",
        selectedDateSkeleton: String = "yMMMd",
        selectedDateDescriptionSkeleton: String = "yMMMMEEEEd",
    ): DatePickerFormatter = object : DatePickerFormatter {
        override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? =
            monthMillis?.let { format(it, yearSelectionSkeleton, locale) }

        override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? =
            dateMillis?.let { format(it, if (forContentDescription) selectedDateDescriptionSkeleton else selectedDateSkeleton, locale) }

        private fun format(millis: Long, skeleton: String, locale: Locale): String {
            val pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton)
            return SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)
        }
    }

    @Composable
    fun DatePickerTitle(displayMode: DisplayMode, modifier: Modifier = Modifier) {
        // The text is fixed English here. Material 3 reads it from localized resources.
        Text(if (displayMode == DisplayMode.Picker) "Select date" else "Enter date", modifier)
    }

    @Composable
    fun DatePickerHeadline(
        selectedDateMillis: Long?,
        displayMode: DisplayMode,
        dateFormatter: DatePickerFormatter,
        modifier: Modifier = Modifier,
    ) {
        val text = dateFormatter.formatDate(selectedDateMillis, Locale.getDefault())
            ?: if (displayMode == DisplayMode.Picker) "Selected date" else "Entered date"
        Text(text, modifier)
    }
}

/**
 * locale is not used here. Material 3 builds its calendar model from it.
 */
@ExperimentalMaterial3Api
fun DatePickerState(
    locale: Locale,
    initialSelectedDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = initialSelectedDateMillis,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    initialDisplayMode: DisplayMode = DisplayMode.Picker,
    selectableDates: SelectableDates = DatePickerDefaults.AllDates,
): DatePickerState = DatePickerStateImpl(
    initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates,
)

/**
 * remember keeps the state only while it stays in the composition. Material 3 uses
 * rememberSaveable, which also restores the state after the activity is recreated.
 */
@ExperimentalMaterial3Api
@Composable
fun rememberDatePickerState(
    initialSelectedDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = initialSelectedDateMillis,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    initialDisplayMode: DisplayMode = DisplayMode.Picker,
    selectableDates: SelectableDates = DatePickerDefaults.AllDates,
): DatePickerState = remember {
    DatePickerStateImpl(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates)
}

@ExperimentalMaterial3Api
@Composable
fun DatePicker(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    dateFormatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    title: (@Composable () -> Unit)? = {
        DatePickerDefaults.DatePickerTitle(displayMode = state.displayMode)
    },
    headline: (@Composable () -> Unit)? = {
        DatePickerDefaults.DatePickerHeadline(state.selectedDateMillis, state.displayMode, dateFormatter)
    },
    showModeToggle: Boolean = true,
    colors: DatePickerColors = DatePickerDefaults.colors(),
) {
    val selected = state.selectedDateMillis
    val onValueChange: (String) -> Unit = { text ->
        val millis = try {
            utcDayFormat().parse(text.trim())?.time
        } catch (e: ParseException) {
            null
        }
        if (millis != null && utcYear(millis) in state.yearRange &&
            state.selectableDates.isSelectableYear(utcYear(millis)) && state.selectableDates.isSelectableDate(millis)
        ) {
            state.selectedDateMillis = millis
            state.displayedMonthMillis = millis
        }
    }
    val props = mapOf("value" to (selected?.let { utcDayFormat().format(it) } ?: ""), "onValueChange" to onValueChange)
    // Only the title and headline are emitted. No calendar grid, year list or mode toggle appears,
    // and showModeToggle is ignored, unlike Material 3.
    UiNode("DatePicker", modifier, props) {
        ProvideContentColor(colors.titleContentColor) { UiSlot("title", title) }
        ProvideContentColor(colors.headlineContentColor) { UiSlot("headline", headline) }
    }
}

@ExperimentalMaterial3Api
@Composable
fun DatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    shape: Shape = DatePickerDefaults.shape,
    tonalElevation: Dp = DatePickerDefaults.TonalElevation,
    colors: DatePickerColors = DatePickerDefaults.colors(),
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest, properties) {
        // shape, tonalElevation and colors are not applied here. Material 3 draws the dialog's
        // surface with them.
        UiNode("DatePickerDialog", modifier) {
            Column(content = content)
            ProvideContentColor(MaterialTheme.colorScheme.primary) {
                UiSlot("dismissButton", dismissButton)
                UiSlot("confirmButton", confirmButton)
            }
        }
    }
}
