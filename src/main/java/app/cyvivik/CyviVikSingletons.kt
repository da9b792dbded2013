/*
 * Holds the composable body of the invite screen. It builds a Hilt view model scoped to the
 * current ViewModelStoreOwner and hands it to the list content.
 */
package app.cyvivik

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel

object CyviVikSingletons {

    /**
     * Fails fast when no store owner is in composition. Owners that provide default creation
     * extras pass them on, so the factory can read values such as navigation arguments. Other
     * owners get empty extras.
     */
    val CyviVikSheetContent: @Composable (PaddingValues) -> Unit = {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = createHiltViewModelFactory(owner)

        val extras =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModel = viewModel<CyviVikViewModel>(
            viewModelStoreOwner = owner,
            factory = factory,
            extras = extras
        )

        CyviVikScreens.CyviVikContent(viewModel)
    }
}
