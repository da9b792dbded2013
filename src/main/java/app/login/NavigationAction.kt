/*
 * Ignores the String it receives and calls k(6) on the navigator.
 */
package app.login

import q0.k_2

class NavigationAction(
    val navigator: k_2,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        navigator.k(6)
    }
}
