/*
 * Applies the single-top and restore-state settings to navigation options. Both default to false,
 * so a bare instance leaves navigation unchanged.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

internal class NavOptionsSetter(private val launchSingleTop: Boolean = false, private val restoreState: Boolean = false) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navArgs: NavOptionsBuilder) {
        launchSingleTop.let { value ->
            navArgs.launchSingleTop = value
        }
        restoreState.let { value ->
            navArgs.restoreState = value
        }
    }
}
