// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.internal): `composable.ComposableLambda`,
// a decompiled caller's name for `ComposableLambdaImpl` (`new ComposableLambda(key, block, tracked)`),
// the same composable lambda as `g0.a_2`, which does the work.
package composable

import g0.a_2

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by a_2(key, block, tracked)
