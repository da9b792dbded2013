/*
 * Holds four fixed button bodies for Compose buttons. Each is a RowScope lambda that fills the row
 * width with a Box and centres a string-resource label inside it. Keeping them as object fields
 * lets callers pass the same lambda instance instead of building a new one on every composition.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    val filledButtonContent: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Keeps the label centred like the outlined button that shows an icon at the start
            Spacer(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(40.dp)
            )
            Text(stringResource(2131886662), modifier = Modifier.align(Alignment.Center))
        }
    }

    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The image is aligned to the start and the label to the centre of the same Box, so
            // the label's position does not depend on the image's width.
            Image(
                painter = painterResource(2131230845),
                contentDescription = stringResource(2131886356),
                modifier = Modifier.align(Alignment.CenterStart)
            )
            Text(stringResource(2131886410), modifier = Modifier.align(Alignment.Center))
        }
    }

    /**
     * The two text-button bodies differ only in the string resource they show, and neither
     * reserves a start slot.
     */
    val primaryTextButtonContent: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(2131886158), modifier = Modifier.align(Alignment.Center))
        }
    }

    val secondaryTextButtonContent: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(2131886160), modifier = Modifier.align(Alignment.Center))
        }
    }
}
