/*
 * Supplies the text field label and row-scoped button content used by DescriptionInput; both are
 * stored once and show string resources.
 */
package app.project

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ProjectFormLambdas {
    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.create_project_title))
    }
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.create_done))
    }
}
