/*
 * Holds fixed composable slots for the create-company screen: button labels, an icon, an empty
 * slot, a permission prompt and a syncing row with a spinner.
 */
package app.company3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import icons.IconVectors
import se.lordevik.R

internal object CreateCompanyLambdas {
    /**
     * Shows the create call-to-action string.
     */
    val buttonLabelOne: @Composable () -> Unit = {
        androidx.compose.material.Text(
            androidx.compose.ui.res.stringResource(id = R.string.company_create_cta)
        )
    }

    /**
     * Has no content description, so accessibility services skip the icon.
     */
    val buttonLabelTwo: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            IconVectors.icon(),
            contentDescription = null
        )
    }

    /**
     * Empty slot that draws nothing.
     */
    val textOne: @Composable () -> Unit = {}

    /**
     * Shows the permission-required text.
     */
    val iconOne: @Composable () -> Unit = {
        androidx.compose.material.Text(
            androidx.compose.ui.res.stringResource(id = R.string.action_require_permission)
        )
    }

    /**
     * A full-width row, vertically centred, with a spinner followed by the sync warning. The
     * spinner's 8dp end padding is the gap before the text, and its 12dp top and bottom padding
     * set the row height.
     */
    val textTwo: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth(1f),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            androidx.compose.material.CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.padding(start = 0.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
            )
            androidx.compose.material.Text(
                androidx.compose.ui.res.stringResource(id = R.string.company_create_warning_sync),
                style = androidx.compose.material.MaterialTheme.typography.subtitle2
            )
        }
    }

    /**
     * Same text as buttonLabelOne, but with a RowScope receiver so it fits slots whose content is
     * laid out in a row.
     */
    val buttonLabelThree: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            androidx.compose.ui.res.stringResource(id = R.string.company_create_cta)
        )
    }
}
