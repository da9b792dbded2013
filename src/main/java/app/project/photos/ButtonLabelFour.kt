package app.project.photos

import androidx.compose.runtime.Composable
import app.layout.overlay.ButtonScope

internal object ButtonLabelFour {
    /**
     * Held in an object so this same lambda instance is always reused.
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = { ButtonLabelFourContent() }
}
