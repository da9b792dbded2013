/*
 * Keeps two stored composables, one for a title slot and one for row-scoped button content, each
 * showing a string resource.
 */
package app.project

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object CreateProjectLambdas {
    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.create_title))
    }
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.create_done))
    }
}
