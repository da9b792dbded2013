// Stand-in for Jetpack Compose Animation Core's AnimateAsStateKt under the obfuscated name x.f_2
// that the decompiled callers use; it runs the real-named animateFloatAsState.
package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object f_2 {
    /** animateFloatAsState(targetValue, animationSpec, label = label); [default] bit 1 leaves the spec out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): Y.v1_2<Float> =
        (animate as Function5<Float, AnimationSpec<Float>?, String, Composer, Int, State<Float>>)
            .invoke(targetValue, if (default and 2 != 0) null else animationSpec, label, composer, 0) as Y.v1_2<Float>
}

private val animate: @Composable (Float, AnimationSpec<Float>?, String) -> State<Float> = { target, spec, label ->
    if (spec == null) animateFloatAsState(target, label = label) else animateFloatAsState(target, spec, label = label)
}
