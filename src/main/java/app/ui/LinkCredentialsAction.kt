/*
 * kind 0 opens the link-credentials profile route on a NavHostController target; any other kind
 * sends OnSave to a ChecklistEditorViewModel target. A mismatched target throws at the cast.
 */
package app.ui

import androidx.navigation.NavHostController
import app.checklist4.ChecklistAction
import app.checklist4.ChecklistEditorViewModel

class LinkCredentialsAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navController = target as NavHostController
                navController.navigate("profile/linkCredentials")
            }

            else -> {
                val viewModel = target as ChecklistEditorViewModel
                viewModel.sendEvent(ChecklistAction.OnSave)
            }
        }
    }
}
