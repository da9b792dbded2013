/*
 * Exposes fixed composable content as shared singleton values, so every caller reuses the same
 * instances. Each field simply refers to one of the singleton content objects in this package.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons {

    val IconLambda: @Composable () -> Unit = IconContentLambda

    val TextLambda: @Composable () -> Unit = TextLabelLambdaD

    val SecondaryTextLambda: @Composable () -> Unit = TextLabelLambdaE

    val EmptyLambda: @Composable () -> Unit = EmptyContentLambda

    /**
     * A (RowScope) -> Unit object fits a RowScope.() -> Unit field because Kotlin treats a
     * receiver as the first parameter.
     */
    val ButtonLabelLambda: @Composable RowScope.() -> Unit = ButtonLabelLambdaA

    val RetryLabelLambda: @Composable RowScope.() -> Unit = ButtonLabelLambdaF
}
