package app.cyvivik

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di.ViewModelResolver

object CyviVikSingletons {

    /**
     * Resolves the view model from the ViewModelStoreOwner current at composition, so it is scoped
     * to the enclosing owner. Fails fast if no owner is provided, and uses empty extras when the
     * owner has no defaults.
     */
    val CyviVikSheetContent: @Composable (PaddingValues) -> Unit = {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = ViewModelFactoryProvider.factory(owner)

        val extras =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModel = ViewModelResolver.resolve<CyviVikViewModel>(
            javaType = CyviVikViewModel::class.java,
            viewModelStoreOwner = owner,
            factory = factory,
            extras = extras
        )

        CyviVikScreens.CyviVikContent(viewModel)
    }
}
