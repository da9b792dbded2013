package app.drawer

import V.D5_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content wrapper: a Box padded by the content padding that shows the content and then the snackbar host.
 */
class PaddedContent(
    private val content: @Composable (PaddingValues) -> Unit,
    private val overlay: D5_2
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        Box(modifier = Modifier.padding(contentPadding)) {
            content(contentPadding)
            // Drawn after the content, so in the Box the snackbar host stacks on top of it.
            SnackbarHost(overlay)
        }
    }
}
