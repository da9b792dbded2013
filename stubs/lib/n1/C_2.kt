// Stand-in for ConstraintLayout for Compose (ConstraintLayoutKt) under the obfuscated name n1.C_2
// that the decompiled callers use; it sets the real-named designInfoProvider.
package n1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

object C_2 {
    /** receiver.designInfoProvider = provider */
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
        receiver.designInfoProvider = provider
    }
}
