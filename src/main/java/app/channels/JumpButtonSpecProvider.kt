/*
 * Supplies the spring that animates the jump button's offset. With the 0.1 dp visibility
 * threshold, the spring settles once it is that close to its target.
 */
package app.channels

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object JumpButtonSpecProvider {
    val offsetSpec: @Composable Transition.Segment<JumpButtonVisibility>.() -> FiniteAnimationSpec<Dp> = {
        spring(visibilityThreshold = 0.1.dp)
    }
}
