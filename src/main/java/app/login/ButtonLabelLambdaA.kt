/*
 * A singleton row-scoped composable that shows one text label read from a string resource; the row
 * scope is unused.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonLabelLambdaA : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        Text(stringResource(2131886744))
    }
}
