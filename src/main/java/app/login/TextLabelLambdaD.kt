/*
 * A singleton composable that shows one text label read from a string resource, with default
 * styling.
 */
package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object TextLabelLambdaD : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(stringResource(2131886291))
    }
}
