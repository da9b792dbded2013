/*
 * Draws a bold title above one radio button row per list entry, and reports the tapped entry
 * through the callback.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RadioGroupItem(
    text: String, value: String?, valueChanged: (value:String) -> Unit,
    list: List<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            fontWeight = FontWeight.SemiBold
        )
        // Rows follow list order. Selection compares strings, so duplicate entries give rows that
        // select and deselect together.
        list.forEach {
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A button is checked only when value equals its entry exactly, so a null value,
                // or one not in the list, leaves every button unchecked. Tapping does not change
                // the selection here; the caller must pass the new value back in.
                RadioButton(selected = value== it, onClick = {
                    valueChanged(it)
                })
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 10.dp),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
