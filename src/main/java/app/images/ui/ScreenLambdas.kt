package app.images.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.DefaultActionButton

/**
 * The images screens' lambdas, held in this object so every caller gets the same instance.
 */
object ScreenLambdas {

    /** The project's photo grid; the scaffold's padding is ignored and the view model comes from Hilt. */
    val photoListScreenLambda: @Composable (PaddingValues) -> Unit = {
        PhotoGridScreen(viewModel = hiltViewModel<PhotoViewModel>())
    }

    /** The photo pager; the scaffold's padding is ignored and the view model comes from Hilt. */
    val photoScreenLambda: @Composable (PaddingValues) -> Unit = {
        ImageGalleryScreen(viewModel = hiltViewModel<PhotoDetailViewModel>())
    }

    /** The button that asks for the media permissions again. */
    val backButtonLambda: @Composable (() -> Unit) -> Unit = { requestPermissions ->
        DefaultActionButton(function = requestPermissions)
    }
}
