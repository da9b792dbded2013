/*
 * DisposableEffect body that navigates to the given route as soon as the effect enters
 * composition. Its dispose handler is empty, so leaving composition does nothing.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController

internal class NavigateOnDispose(
    private val navigator: NavHostController,
    private val route: String
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(disp: DisposableEffectScope): DisposableEffectResult {
        navigator.navigate(route)
        return disp.onDispose { }
    }
}
