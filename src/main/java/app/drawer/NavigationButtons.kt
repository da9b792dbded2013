/*
 * Shows a back arrow when canPop is true and a menu icon otherwise. Taps go to popStack or
 * openDrawer.
 */
@file:JvmName("NavigationButtons")

package app.drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun NavigationButton(
    canPop: Boolean,
    openDrawer: () -> Unit,
    popStack: () -> Unit
) {
    if (canPop) {
        IconButton(
            onClick = { popStack() }) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    } else {
        // Only the menu button carries the HamburgerIcon test tag, so tests find it only when
        // canPop is false.
        IconButton(
            onClick = { openDrawer() },
            modifier = Modifier.testTag("HamburgerIcon")) {
            Icon(imageVector = Icons.Default.Menu, contentDescription = null)
        }
    }
}
