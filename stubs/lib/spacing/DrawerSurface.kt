// Stand-in for Jetpack Compose foundation's Spacer (androidx.compose.foundation.layout.SpacerKt)
// under the invented name spacing.DrawerSurface that the decompiled Java callers use (composer
// first, then the modifier); it runs the real-named Spacer.
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.obf.call

object DrawerSurface {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = call(composer) { Spacer(modifier) }
}
