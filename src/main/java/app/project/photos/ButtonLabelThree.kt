package app.project.photos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

internal object ButtonLabelThree {
    /**
     * One lambda instance, created once and reused by each ProjectLinks button.
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = { ButtonLabelThreeContent() }
}
