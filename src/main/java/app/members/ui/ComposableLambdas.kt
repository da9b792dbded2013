package app.members.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

/**
 * Button labels of the event steps, created once.
 */
object ComposableLambdas {
    /** Label of the bottom bar's button that goes on to the next step. */
    val buttonLabelTwo: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.events_next))
    }
}
