package app.project.photos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

internal object ButtonLabelTwo {
    /**
     * Built once at object init and shared by every ProjectMenu button.
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = { ButtonLabelTwoContent() }
}
