/*
 * Shows the given string as a text label with 16 dp padding on three sides and 4 dp below.
 */
package app.drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A padded text label.
 */
@Composable
fun TextField(
    initial: String,
) {
    Text(
        text      = initial,
        modifier  = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
    )
}
