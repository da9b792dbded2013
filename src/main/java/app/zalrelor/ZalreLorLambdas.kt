/*
 * Holds composable lambdas for the photo screen. The first finds the ViewModelStoreOwner in the
 * composition, passes it, a factory and creation extras along with the ZalreLorViewModel class to
 * x2.b_2.b, and shows ZalreLorScreen with the result. The second draws a DefaultActionButton that
 * runs the callback it is given.
 */
package app.zalrelor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.drawer.DefaultActionButton

object ZalreLorLambdas {
    /**
     * checkNotNull throws an IllegalStateException with this message when no owner is provided.
     */
    val viewModelScreenLambda: @Composable (PaddingValues) -> Unit = {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = r2.a_2.a(viewModelStoreOwner, currentComposer)
        // Owners with a default factory supply their own creation extras
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            // Any other owner falls back to empty extras.
            CreationExtras.Empty
        }
        val viewModel = x2.b_2.b(
            ZalreLorViewModel::class.java,
            viewModelStoreOwner,
            factory,
            extras,
            currentComposer,
        )
        ZalreLorScreen(viewModel = viewModel)
    }

    /**
     * Serves as the RequestPermissions content, and the callback it receives becomes the button's
     * action unchanged.
     */
    val errorRetryLambda: @Composable (() -> Unit) -> Unit = {
        DefaultActionButton(
            function = it,
        )
    }
}
