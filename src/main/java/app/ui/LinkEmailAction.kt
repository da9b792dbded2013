/*
 * Action that navigates to the fixed email-linking route when invoked.
 */
package app.ui

import androidx.navigation.NavHostController

/**
 * 連結電子郵件
 */
class LinkEmailAction(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("profile/linkCredentials/email")
    }
}
