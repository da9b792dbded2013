// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.internal.ComposableLambdaImpl)
// under the invented name composable.ComposableLambda that the decompiled Java callers construct
// (`new ComposableLambda(key, block, tracked)`): the runtime stand-in's g0.a_2 does the work.
package composable

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by g0.a_2(key, block, tracked)
