/*
 * Holds one shared row-scoped composable, usable as button content, that shows the cancel string
 * resource.
 */
package app.project

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object CancelLambdas {
    val cancelLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }
}
