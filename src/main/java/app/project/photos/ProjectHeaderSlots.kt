package app.project.photos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ProjectHeaderSlots {
    /**
     * Built once and shared by every project header.
     */
    val bottomBarLambda: @Composable () -> Unit = { Icon(Icons.Filled.ChevronRight, contentDescription = null) }
}
