// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.internal.ComposableLambdaKt:
// rememberComposableLambda) under the invented name app.composition.ComposableLambdaFactory that
// the decompiled Java callers use; it runs g0.b_2.d, the runtime stand-in's. Callers take the result
// as the real-named androidx.compose.runtime.internal.ComposableLambda.
package app.composition

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(key: Int, composer: Composer, block: Any): g0.a_2 = g0.b_2.d(key, composer, block)
}
