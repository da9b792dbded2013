package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The permission screens' theme: Material's. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
