/*
 * Holds composable label and button-content lambdas as properties of one object, so callers pass
 * the same instances on every recomposition.
 */
package app.checklist2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

object ChecklistLambdas {
    val retryLabelLambda: @Composable () -> Unit = { Text(text = stringResource(R.string.ok)) }
    val savingLabelLambda: @Composable () -> Unit = { Text(text = stringResource(R.string.saving)) }

    val saveButtonLambda: @Composable RowScope.() -> Unit =
        { Text(text = stringResource(R.string.save_button)) }

    /**
     * Same content as retryLabelLambda; ChecklistContent passes this one as its error retry label.
     */
    val errorLabelLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.ok))
    }

    /**
     * Same text as savingLabelLambda, used as the input field's label.
     */
    val inputLabelLambda: @Composable () -> Unit = { Text(text = stringResource(R.string.saving)) }
    val saveButtonRowLambda: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.save_button)) }
}
