/*
 * Holds one shared composable lambda that draws a right-chevron icon with no content description,
 * reused wherever a trailing chevron is needed.
 */
package app.ui.permission

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable

object ChevronSingletons {
    val chevronIcon: @Composable () -> Unit = { // Chevron right icon
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null
        )
    }
}
