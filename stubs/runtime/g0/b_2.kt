// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.internal): `g0.b_2`, the
// decompiled callers' name for ComposableLambdaKt: the remembered composable lambda of a call
// site, made the first time and given the call's new block each time. See stubs/README.md.
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object b_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun d(key: Int, composer: Composer, block: Any): a_2 = composableLambda(composer, key, true, block) as a_2

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun b(key: Int, composer: Composer, block: Any): a_2 = composableLambda(composer, key, true, block) as a_2
}
