/*
 * Shows a small extended floating action button that slides vertically when visible changes. A
 * transition between VISIBLE and GONE drives it, and its offset animates with the spring from
 * JumpButtonSpecProvider.
 */
package app.channels

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun JumpToBottomButton(visible: Boolean, onClicked: Function0<Unit>, modifier: Modifier) {
    val transition = updateTransition(
        if (visible) JumpButtonVisibility.VISIBLE else JumpButtonVisibility.GONE,
        label = "JumpToBottom visible or gone"
    )
    val offset by transition.animateDp(transitionSpec = JumpButtonSpecProvider.offsetSpec) {
        // GONE targets -32 dp and VISIBLE targets 32 dp. Since the button is drawn only while the
        // offset is positive, hiding removes it once the animation passes 0 dp, halfway to -32.
        if (it == JumpButtonVisibility.GONE) (-32).dp else 32.dp
    }
    // The button is only shown while it slides in above its resting place
    if (offset > 0.dp) {
        ExtendedFloatingActionButton(
            text = { Text("Jump to bottom") },
            icon = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) },
            onClick = onClicked,
            modifier = modifier
                .offset(x = 0.dp, y = -offset)
                .height(36.dp),
            contentColor = MaterialTheme.colorScheme.primary,
        )
    }
}
