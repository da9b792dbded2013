/*
 * A navigation-options lambda that pops the back stack up to the "login" destination.
 */
package app.di

import androidx.navigation.NavOptionsBuilder

class NavigateToLogin : (NavOptionsBuilder) -> Unit {
	override fun invoke(builder: NavOptionsBuilder) {
		builder.popUpTo("login")
	}
}
