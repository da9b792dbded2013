// Stand-in for Jetpack Compose's material icons (androidx.compose.material.icons: the path builder
// that each icon's materialPath starts with a moveTo) under the invented name
// icons.PathBuilderFactory that the decompiled Java icon builders use.
package icons

import vector.PathBuilder

object PathBuilderFactory {
    /** PathBuilder().moveTo(x, y) */
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** The same start, as some callers name it. */
    @JvmStatic
    fun create(x: Float, y: Float): PathBuilder = startAt(x, y)
}
