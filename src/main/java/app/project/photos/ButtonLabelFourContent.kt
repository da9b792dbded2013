/*
 * Draws a Material text with the R.string.title_settings resource as a button label.
 */
package app.project.photos

import se.lordevik.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.material3.Text as MaterialText

internal object ButtonLabelFourContent {
    /**
     * Its invoke is an extension on RowScope, so callers need a row receiver and must enter this
     * object with with().
     */
    @Composable
    operator fun ButtonScope.invoke() {
        MaterialText(text = stringResource(R.string.title_settings))
    }
}
