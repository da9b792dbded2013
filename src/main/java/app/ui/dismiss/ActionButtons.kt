/*
 * Lays out a card's action buttons and draws each one as a round, clickable icon with a text label
 * under it. ActionButtons places whatever its content emits in a flow row, which wraps onto new
 * lines when the buttons do not fit and keeps 8 dp gaps on both axes. IconButton turns a vector
 * and a string resource into a painter and text, then hands off to LabeledIconButton, which does
 * the drawing.
 */
package app.ui.dismiss

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * Action buttons for the card
 */
@Composable
fun ActionButtons(content: @Composable () -> Unit) {
    // SizeMode.Expand makes each row take the full width, which leaves room for SpaceEvenly to
    // spread the buttons out. With three buttons on a row, the spare width becomes four equal
    // gaps.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        content()
    }
}

/**
 * Icon button with label
 */
@Composable
fun IconButton(
    imageVector: ImageVector,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The painter is remembered for the given vector, and the label is read from resources. The
    // same text becomes the icon's accessibility description below.
    LabeledIconButton(
        painter = rememberVectorPainter(imageVector),
        text = stringResource(labelRes),
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
fun LabeledIconButton(
    painter: Painter,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this inner 60 dp circle is clickable, so taps on the label do nothing. The border
        // draws the ring with the circle shape, and clip then trims the icon content to that
        // circle.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .size(60.dp)
                .border(1.5.dp, Color.c, CircleShape)
                .clip(CircleShape)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is given 75% of the room left inside the padding: 60 dp minus 2 × 8 dp
            // leaves 44 dp wide by 60 dp tall, which gives 33 by 45 dp.
            Icon(
                painter = painter,
                contentDescription = text,
                modifier = Modifier.fillMaxSize(0.75f)
            )
        }

        // The label is centered, so labels that run to several lines stay lined up under the
        // circle.
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )
    }
}
