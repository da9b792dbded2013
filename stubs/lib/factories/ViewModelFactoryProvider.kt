// Stand-in for AndroidX hilt-navigation-compose's createHiltViewModelFactory under the invented
// name factories.ViewModelFactoryProvider.factoryFor that the app's files use (app/members/
// MembersContent lays hiltViewModel() out by hand).
package factories

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelFactoryProvider {
    /** The factory hiltViewModel() uses for this owner: the activity's for a back stack entry, else null (the owner's own). */
    @Composable
    fun factoryFor(owner: ViewModelStoreOwner): ViewModelProvider.Factory? = createHiltViewModelFactory(owner)
}
