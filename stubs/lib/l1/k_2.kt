// Stand-in for Jetpack Compose UI's AndroidDialog_androidKt under the obfuscated name l1.k_2 that the
// decompiled callers use; it runs the real-named Dialog.
package l1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import compose.obf.call
import compose.obf.composable
import compose.obf.isDefault

object k_2 {
    /** Dialog(onDismissRequest, properties, content); bit 1 of [default] leaves the properties out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            Dialog(
                onDismissRequest = onDismissRequest as () -> Unit,
                properties = if (default.isDefault(1)) DialogProperties() else properties!!,
                content = composable<@Composable () -> Unit>(content)!!,
            )
        }
}
