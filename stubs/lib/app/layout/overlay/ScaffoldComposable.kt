// Stand-in for Jetpack Compose Material 3's AppBarKt (TopAppBar, BottomAppBar) under the invented
// name app.layout.overlay.ScaffoldComposable that the decompiled Java callers use: `topAppBar`
// (and `scaffold` with the same parameters) runs V.K_2, the stand-in that runs the real-named
// TopAppBar; `scaffold` with BottomAppBar's parameters runs the real-named BottomAppBar.
package app.layout.overlay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import compose.obf.call
import compose.obf.color
import compose.obf.composable

object ScaffoldComposable {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun topAppBar(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
        expandedHeight: Float, windowInsets: Any?, colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = V.K_2.d(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    /** The same TopAppBar, as some callers name it. */
    @JvmStatic
    fun scaffold(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
        expandedHeight: Float, windowInsets: Any?, colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    /**
     * BottomAppBar(modifier, containerColor, contentColor, tonalElevation, contentPadding,
     * windowInsets, content), every parameter given; a null modifier is the empty Modifier and a
     * zero colour the bar's own default.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, contentPadding: PaddingValues?,
        windowInsets: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) = call(composer) {
        val bar = composable<@Composable RowScope.() -> Unit>(content)!!
        when {
            containerColor == 0L && contentColor == 0L -> BottomAppBar(modifier = modifier ?: Modifier, tonalElevation = Dp(tonalElevation), content = bar)
            else -> BottomAppBar(
                modifier = modifier ?: Modifier, containerColor = color(containerColor), contentColor = color(contentColor),
                tonalElevation = Dp(tonalElevation), content = bar,
            )
        }
    }
}
