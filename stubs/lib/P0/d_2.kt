// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res.StringResources_androidKt)
// under the obfuscated name P0.d_2 that the decompiled callers use.
package P0

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import compose.obf.call

object d_2 {
    /** stringResource(id), read with the caller's composer. */
    @JvmStatic
    fun b(composer: Composer, id: Int): String {
        var text = ""
        call(composer) { text = stringResource(id) }
        return text
    }
}
