package app.project.photos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

internal object ButtonLabelFour {
    /**
     * Held in an object so this same lambda instance is always reused.
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = { ButtonLabelFourContent() }
}
