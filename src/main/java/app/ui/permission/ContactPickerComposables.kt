package app.ui.permission

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContactPickerComposables {
    /**
     * Lays [content] out in a column under an optional title; a null modifier or title leaves it
     * out.
     */
    @Composable
    fun Content(modifier: Modifier?, title: String?, content: @Composable () -> Unit) {
        Column(modifier ?: Modifier) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}
