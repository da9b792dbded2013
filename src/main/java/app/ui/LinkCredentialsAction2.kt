/*
 * Click action that navigates to the credential-linking route under profile.
 */
package app.ui

import androidx.navigation.NavHostController

internal class LinkCredentialsAction2(
    private val navigator: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        navigator.navigate("profile/linkCredentials")
    }
}
