/*
 * Wraps content in a card that can be swiped sideways to run a separate action for each direction,
 * over a colored background with an icon. SwipeToDismiss builds a DismissCallbacks from the two
 * actions and passes it to the box state as its confirm check. DismissBackground reads that same
 * state to pick the color, the icon's side, the icon and its scale, and DismissIcon draws them.
 */
package app.ui.dismiss

import S.A_2
import S.B_2
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Swipe to dismiss card
 */
@Composable
fun SwipeToDismiss(
    startToEndAction: (() -> Unit)?,
    endToStartAction: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // This object is rebuilt only when either action's identity changes. A caller that passes new
    // lambdas on each recomposition rebuilds it every time.
    val confirmValueChange = remember(startToEndAction, endToStartAction) {
        DismissCallbacks(
            startToEndAction,
            endToStartAction
        )
    }

    // The remembered state keeps the function it was made with, so it reads the latest callbacks.
    val currentConfirmValueChange by rememberUpdatedState(confirmValueChange)
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { currentConfirmValueChange(it) }
    )

    // Collected but not passed on to the box
    val directions = mutableSetOf<SwipeToDismissBoxValue>()
    if (endToStartAction != null) {
        directions.add(SwipeToDismissBoxValue.StartToEnd)
    }
    if (startToEndAction != null) {
        directions.add(SwipeToDismissBoxValue.EndToStart)
    }

    // Both swipe directions stay enabled whichever actions are null. A swipe toward a side with no
    // action runs nothing, and the card returns.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            DismissBackground(
                dismissState
            )
        },
        modifier = Modifier
            .padding(vertical = 4.dp),
        content = {
            DismissCard(
                content = content
            )
        }
    )
}



@Composable
internal fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    val direction = dismissState.dismissDirection

    // The color follows targetValue, which names a direction only after the drag passes the
    // dismiss threshold. Before that, the background keeps the theme background color, then
    // animates to primary or error.
    val color by animateColorAsState(
        targetValue =
        when (dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> MaterialTheme.colorScheme.background
            SwipeToDismissBoxValue.StartToEnd -> MaterialTheme.colorScheme.primary
            SwipeToDismissBoxValue.EndToStart -> MaterialTheme.colorScheme.error
        }
    )

    // Alignment and icon follow dismissDirection instead, which takes the sign of the drag as soon
    // as it moves. So the icon moves to the side being uncovered before the color changes.
    val alignment = when (direction) {
        SwipeToDismissBoxValue.Settled -> Alignment.Center
        SwipeToDismissBoxValue.StartToEnd -> Alignment.CenterStart
        SwipeToDismissBoxValue.EndToStart -> Alignment.CenterEnd
    }

    val icon = when (direction) {
        SwipeToDismissBoxValue.Settled -> B_2.a()
        SwipeToDismissBoxValue.StartToEnd -> B_2.a()
        SwipeToDismissBoxValue.EndToStart -> A_2.a()
    }

    // The icon grows from 75% to full size when the threshold is crossed and shrinks back if the
    // drag retreats.
    val scale by animateFloatAsState(
        if (dismissState.targetValue == SwipeToDismissBoxValue.Settled) 0.75f else 1.0f
    )

    DismissIcon(
        scale = scale,
        alignment = alignment,
        icon = icon,
        color = color,
    )
}

@Composable
internal fun DismissIcon(
    scale: Float,
    alignment: Alignment,
    icon: ImageVector,
    color: Color
) {
    // The 16 dp horizontal padding keeps the icon off the edge it is aligned to.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color, RectangleShape)
            .padding(horizontal = 16.dp),
        contentAlignment = alignment
    ) {
        Icon(
            icon,
            "Localized description",
            Modifier
                .scale(scale)
        )
    }
}

@Composable
fun DismissCard(
    content: @Composable () -> Unit
) {
    // The card gives the surface that covers the background until it is swiped aside.
    Card {
        content()
    }
}
