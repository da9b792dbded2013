// Stand-in for Jetpack Compose Material 3 (ScaffoldKt) under the obfuscated name V.i5_2 that the
// decompiled callers use; it runs the real-named Scaffold.
package V

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.obf.call
import compose.obf.color
import compose.obf.composable
import compose.obf.isDefault

object i5_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content);
     * bit i of [default] marks parameter i as left out. The stand-in lays out nothing, so it takes
     * no window insets.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        val container = if (default.isDefault(6)) MaterialTheme.colorScheme.background else color(containerColor)
        Scaffold(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            topBar = if (default.isDefault(1)) ({}) else composable<@Composable () -> Unit>(topBar)!!,
            bottomBar = if (default.isDefault(2)) ({}) else composable<@Composable () -> Unit>(bottomBar)!!,
            snackbarHost = if (default.isDefault(3)) ({}) else composable<@Composable () -> Unit>(snackbarHost)!!,
            floatingActionButton = if (default.isDefault(4)) ({}) else composable<@Composable () -> Unit>(floatingActionButton)!!,
            floatingActionButtonPosition = if (default.isDefault(5)) FabPosition.End else when (floatingActionButtonPosition) {
                0 -> FabPosition.Start
                1 -> FabPosition.Center
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = container,
            contentColor = if (default.isDefault(7)) contentColorFor(container) else color(contentColor),
            content = composable<@Composable (PaddingValues) -> Unit>(content)!!,
        )
    }
}
