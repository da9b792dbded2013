/*
 * Handles a click on the Google login button. It records an analytics event, sets the login state
 * to Fetching and then starts the sign-in coroutine in the view model's scope.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics2.NameOnlyEvent
import app.login.LinkStatus
import app.login.LoginViewModel2
import app.login.AutoSignInLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GoogleLoginClick(
    private val viewModel: LoginViewModel2,
    private val context: Context
) : () -> Unit {
    override operator fun invoke() {
        viewModel.tracker.track(NameOnlyEvent("google-login-button-clicked"))
        // The state is set before the launch, so it already reads Fetching while sign-in runs.
        viewModel.mutableState.update { LinkStatus.Fetching }

        viewModel.viewModelScope.launch(block = AutoSignInLambda(viewModel, context))
    }
}
