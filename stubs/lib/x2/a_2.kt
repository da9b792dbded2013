// Stand-in for AndroidX lifecycle-viewmodel-compose (LocalViewModelStoreOwner) under the obfuscated
// name x2.a_2 that the decompiled callers use.
package x2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import compose.obf.call

object a_2 {
    /** LocalViewModelStoreOwner.current, read with the caller's composer. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        call(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}
