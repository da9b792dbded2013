// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.AppBarKt) under the
// obfuscated name V.K_2 that the decompiled callers use; it runs the real-named TopAppBar.
package V

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import compose.obf.call
import compose.obf.composable
import compose.obf.isDefault

@OptIn(ExperimentalMaterial3Api::class)
object K_2 {
    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors);
     * bit i of [default] marks parameter i as left out (bit 7, the scroll behaviour, is always
     * left out by the callers).
     */
    @JvmStatic
    fun d(
        title: Function2<*, *, *>,
        modifier: Modifier?,
        navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: TopAppBarColors?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        TopAppBar(
            title = composable<@Composable () -> Unit>(title)!!,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            navigationIcon = if (default.isDefault(2)) ({}) else composable<@Composable () -> Unit>(navigationIcon)!!,
            actions = if (default.isDefault(3)) ({}) else composable<@Composable RowScope.() -> Unit>(actions)!!,
            expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            colors = if (default.isDefault(6)) TopAppBarDefaults.topAppBarColors() else colors!!,
        )
    }
}
