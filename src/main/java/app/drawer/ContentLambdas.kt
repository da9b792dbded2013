package app.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty composable content lambdas.
 */
object ContentLambdas {

    /** Empty content lambda with a RowScope receiver. */
    val contentLambda: @Composable RowScope.() -> Unit = {
    }

    /** Empty content lambda without arguments. */
    val emptyLambda: @Composable () -> Unit = {
    }
}
