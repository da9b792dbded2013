// Stand-in for Jetpack Compose UI's SemanticsModifierKt under the obfuscated name R0.o_2 that the
// decompiled callers use; it runs the real-named Modifier.semantics.
package R0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object o_2 {
    /** modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
