/*
 * A singleton composable showing one text label from a string resource, using the default text
 * styling.
 */
package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object TextLabelLambdaE : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(stringResource(2131886341))
    }
}
