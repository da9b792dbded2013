// Stand-in for AndroidX lifecycle-viewmodel-compose (viewModel(modelClass, owner, key, factory,
// extras)) under the obfuscated name x2.b_2 that the decompiled callers use.
package x2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.get

object b_2 {
    /** viewModel(modelClass, viewModelStoreOwner, factory = factory, extras = extras) */
    @JvmStatic
    fun <VM : ViewModel> b(
        modelClass: Class<VM>,
        viewModelStoreOwner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM = viewModelStoreOwner.get(modelClass.kotlin, null, factory, extras)
}
