// Stand-in for Jetpack Compose Material 3's ProgressIndicatorDefaults under the obfuscated name
// V.P4_2 that the decompiled callers read: c is ProgressAnimationSpec, the spring a determinate
// indicator's progress animates with.
package V

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

object P4_2 {
    /** ProgressAnimationSpec */
    @JvmField val c: AnimationSpec<Float> = SpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessVeryLow, 1 / 1000f)
}
