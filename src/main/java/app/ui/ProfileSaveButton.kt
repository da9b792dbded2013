package app.ui

import androidx.annotation.StringRes
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A button labelled with the string [textRes] that runs [onClick] when pressed. */
@Composable
fun ProfileSaveButton(@StringRes textRes: Int, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(stringResource(textRes))
    }
}
