@file:JvmName("LabelTextKt")

package app.drawer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A label: the given text, shown as it is.
 */
@Composable
fun LabelText(text: String) {
    Text(text)
}
