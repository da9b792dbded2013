/*
 * Draws a checkbox row whose state is stored as the text "true" or "false".
 */
package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SwitchItem(text: String, value: String?, valueChanged: (String) -> Unit) {
    // Tapping the row sends the negated value. toBoolean reads null, or any text other than true
    // ignoring case, as false, so a null value sends "true".
    Row(
        modifier =
            Modifier
                .clickable(
                    onClick = {
                        valueChanged("${!value.toBoolean()}")
                    })
                .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box shows as checked only for the exact lowercase "true"; a tap on the box itself
        // reports the new state as text.
        Checkbox(checked = value == "true",
            onCheckedChange = {
                valueChanged("$it")
            })
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            fontWeight = FontWeight.SemiBold
        )
    }
}
