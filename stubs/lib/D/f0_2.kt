// Stand-in for Jetpack Compose Foundation's SpacerKt under the obfuscated name D.f0_2 that the
// decompiled callers use to emit a Spacer with their own composer.
package D

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object f0_2 {
    /** Spacer(modifier), run in the caller's [composer]. */
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) = compose.obf.call(composer) { Spacer(modifier) }
}
