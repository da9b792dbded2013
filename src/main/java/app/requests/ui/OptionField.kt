/*
 * Read-only dropdown picker: a disabled outlined text field shows the label of the selected
 * option, and clicking the field opens a DropdownMenu of the options, while clicking its arrow
 * icon toggles that menu. Two remembered states tie the parts together: expanded drives both the
 * arrow icon and the menu, and fieldSize, filled by SizeTracker after layout, makes the menu as
 * wide as the field. The selection is not kept here; it is passed out through onTextChanged and
 * shows up only when the caller passes a new value back in.
 */
package app.requests.ui

import se.lordevik.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

@Composable fun OptionField(
    value: Int,
    options: Collection<Int>,
    onTextChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
): Unit {

    val expanded = remember { mutableStateOf(false) }
    // Until the field has been laid out this stays Size.Zero, so the menu width works out to 0 dp.
    val fieldSize = remember { mutableStateOf(Size.Zero) }
    val iconRes = if (expanded.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown
    Column(modifier = modifier) {
        Text(stringResource(2131886823))
        val labelText = stringResource(value)
        // The field is disabled so that a click opens the menu; disabled colors follow the content color.
        OutlinedTextField(
            labelText,
            {},
            Modifier.fillMaxWidth()
                .onGloballyPositioned(remember { SizeTracker(fieldSize) })
                .clickable { expanded.value = true },
            enabled = false,
            label = { Text(stringResource(R.string.subject)) },
            trailingIcon = {
                Icon(iconRes, contentDescription = null,
                    modifier = Modifier.clickable { expanded.value = !expanded.value })
            },
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = LocalContentColor.current,
                disabledBorderColor = LocalContentColor.current,
                disabledLabelColor = LocalContentColor.current))
        // After a pick, the content sets expanded to false, so the menu closes with no extra
        // handling here.
        val dropdownContent = FenceListContent(options, onTextChanged, expanded)
        DropdownMenu(
            expanded.value,
            { expanded.value = false },
            Modifier.width(with(LocalDensity.current) { fieldSize.value.width.toDp() }),
            content = dropdownContent)
    }
}
