/*
 * Supplies a box-scoped composable that gets the ProjectViewModel from the nearest
 * ViewModelStoreOwner and hands it to RolesContent. The view model is resolved with that owner's
 * factory and its default creation extras.
 */
package app.members

import roles.ProjectViewModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.di.ViewModelResolver
import factories.ViewModelFactoryProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object MembersContent {

    /**
     * Fails during composition if no ViewModelStoreOwner is in scope. An owner without default
     * creation extras gets empty extras instead.
     */
    val membersContentComposable: @Composable (BoxScope) -> Unit = {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = ViewModelFactoryProvider.factoryFor(owner)
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        RolesContent(ViewModelResolver.resolve(ProjectViewModel::class.java, owner, factory, extras))
    }
}
