/*
 * Holds composable lambdas: one builds PhotoListContent with a Hilt view model, and the other
 * wraps content in DefaultActionButton.
 */
package app.photos.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.DefaultActionButton

object PhotoListSingletons {

    val buttonLabelOne: @Composable (PaddingValues) -> Unit = {
        PhotoListContent(
            viewModel = hiltViewModel<ProjectMediaViewModel>()
        )
    }

    /**
     * Receives the action callback and hands it to DefaultActionButton as its function.
     */
    val buttonLabelTwo: @Composable (() -> Unit) -> Unit = { content ->
        DefaultActionButton(
            function = content
        )
    }
}
