/*
 * Holds the password-reset screen's dependencies and its uiState. uiState starts at InitState and
 * is moved to SentState or ErrorState by PasswordResetListener.
 */
package app.login

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.logging.ErrorLogger
import tracking.EventTracker
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow

class PasswordResetViewModel : ViewModel {
    val firebaseAuth: FirebaseAuth
    val tracker: EventTracker
    val resources: Resources
    val uiState: MutableStateFlow<ResetPasswordState>

    constructor(
        errorLogger: ErrorLogger,
        context: Context,
        firebaseAuth: FirebaseAuth,
        tracker: EventTracker,
    ) : super() {
        this.firebaseAuth = firebaseAuth
        this.tracker = tracker
        // Resources are taken from the context once here so the listener can build localized error
        // text without a Context.
        resources = context.resources
        uiState = MutableStateFlow(ResetPasswordState.InitState)
    }
}
