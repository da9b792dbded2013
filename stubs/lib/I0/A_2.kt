// Stand-in for Jetpack Compose UI's LayoutKt under the obfuscated name I0.A_2 that the decompiled
// callers use to emit a layout by hand; it runs the real-named MultiMeasureLayout.
package I0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import compose.obf.call
import compose.obf.composable

object A_2 {
    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    @JvmStatic
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: O_2, composer: Composer, changed: Int) = call(composer) {
        MultiMeasureLayout(modifier, composable<@Composable () -> Unit>(content)!!, measurePolicy as MeasurePolicy)
    }
}
