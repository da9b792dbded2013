/*
 * Shows a full-width outlined text field labelled with the given text, and reports each edit
 * through the callback.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun TextFieldItem(text: String, value: String?, valueChanged: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null value displays as empty. The field shows only what the caller passes back, so an
        // edit appears only after the callback updates the value. The keyboard suggests a capital
        // letter at the start of each word.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = StringCallbackAdapter(valueChanged),
            label = {
                Text(text = text)
            },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text
            ),
        )

    }
}
