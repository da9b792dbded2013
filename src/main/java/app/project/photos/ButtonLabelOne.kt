package app.project.photos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

internal object ButtonLabelOne {
    /**
     * A val in an object is built once, so every caller reuses one lambda.
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = { ButtonLabelOneContent() }
}
