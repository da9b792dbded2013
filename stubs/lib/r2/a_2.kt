// Stand-in for AndroidX hilt-navigation-compose (createHiltViewModelFactory) under the obfuscated
// name r2.a_2 that the decompiled callers use; it runs the real-named stand-in.
package r2

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import compose.obf.call

object a_2 {
    /** createHiltViewModelFactory(viewModelStoreOwner), with the caller's composer. */
    @JvmStatic
    fun a(viewModelStoreOwner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        var factory: ViewModelProvider.Factory? = null
        call(composer) { factory = createHiltViewModelFactory(viewModelStoreOwner) }
        return factory
    }
}
