// Stand-in for Jetpack Compose's runtime: `N4.H_2`, the decompiled callers' name for the shared
// steps between two remembered-value blocks. See stubs/README.md.
package N4

import androidx.compose.runtime.Composer

object H_2 {
    /** end(isNode) of the previous group, startReplaceGroup(key), then rememberedValue. */
    @JvmStatic
    fun a(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.X(isNode)
        composer.M(key)
        return composer.f()
    }
}
