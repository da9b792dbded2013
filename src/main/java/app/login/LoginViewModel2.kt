/*
 * Drives the login screen: Google sign-in through Credential Manager, a shared LinkStatus flow,
 * and a UI state built from remote config. The two credential lookups return null on failure so a
 * caller can chain them, and a returned credential goes to the repository, which moves the status
 * through Fetching to Success or Error. Other classes in the module write the internal mutable
 * status directly.
 */
package app.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.NameOnlyEvent
import app.auth.CredentialRepository
import app.remoteconfig.RemoteConfigImpl
import app.logging.ErrorLogger
import app.state.RemoteConfigParam
import app.ui.GoogleLoginClick
import app.ui.LoginErrorEffect
import app.ui.RefreshTokenAction
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import tracking.EventTracker

class LoginViewModel2(
    val auth: FirebaseAuth,
    private val repository: CredentialRepository,
    internal val tracker: EventTracker,
    private val errorLogger: ErrorLogger,
    remoteConfig: RemoteConfigImpl
) : ViewModel() {

    /**
     * Internal so helper classes in this module can set the status; screens read the same flow
     * through the read-only state.
     */
    internal val mutableState = MutableStateFlow<LinkStatus>(LinkStatus.Initialize)
    val state: StateFlow<LinkStatus> = mutableState

    private val valueFlow = remoteConfig.valueType
    private val booleanFlow =
        remoteConfig.booleanParamFlow(RemoteConfigParam.BooleanParamRequest("anonymous_login_enabled"))
    private val builder = LoadedStateBuilder

    /**
     * Recomputed whenever either remote-config flow emits; Eagerly starts collecting as soon as
     * the view model exists, so Loading shows only until both flows have emitted once.
     */
    val uiState = combine(valueFlow, booleanFlow, builder::build).stateIn(
        viewModelScope, SharingStarted.Eagerly, LoginUiState.Loading
    )

    /**
     * Tells the user about a failed Google sign-in and puts the status back to Initialize.
     */
    suspend fun onCredentialLoadingChanged(context: Context, status: LinkStatus) =
        LoginErrorEffect(context, this, status)

    fun signInWithGoogle(context: Context) = GoogleLoginClick(this, context)()

    fun signInAnonymously() {
        RefreshTokenAction(this).invoke()
    }

    /**
     * Sets Fetching before the repository call so the UI can show progress; a false result becomes
     * a GoogleLoginFailed error and true becomes Success.
     */
    internal suspend fun updateAfterSignIn(builder: GetCredentialResponse) {
        mutableState.update { LinkStatus.Fetching }
        val result = repository.signInWithGoogleCredential(builder)
        if (!result) {
            mutableState.update { LinkStatus.Error(GetCredentialResult.GoogleLoginFailed.INSTANCE) }
        } else {
            mutableState.update { LinkStatus.Success }
        }
    }

    /**
     * Asks only for accounts already used with this app, with auto-select on, so a returning user
     * with one such account may get in without picking. Cancellation is rethrown so the caller can
     * tell a dismissed prompt from a failure; any other credential error is logged and returns
     * null.
     */
    internal suspend fun signInWithAuthorizedGoogleAccounts(context: Context): GetCredentialResponse? {
        val credentialManager = CredentialManager.create(context)
        val authorizedGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setAutoSelectEnabled(true)
            .build()
        val request = GetCredentialRequest(listOf(authorizedGoogleIdOption))
        return try {
            credentialManager.getCredential(context, request)
        } catch (e: GetCredentialCancellationException) {
            throw e
        } catch (e: GetCredentialException) {
            errorLogger.log(
                RuntimeException("signInWithAuthorizedGoogleAccounts: Credential exception", e)
            )
            return null
        }
    }

    internal suspend fun getUnAuthorizedGoogleAccounts(context: Context): GetCredentialResponse? {
        // Tracked on every run of this lookup, including when it is reached as the fallback after
        // the authorized lookup returns null.
        tracker.track(NameOnlyEvent("google-login-button-clicked"))
        val credentialManager = CredentialManager.create(context)
        val googleSignInOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setAutoSelectEnabled(true)
            .build()
        val request = GetCredentialRequest(listOf(googleSignInOption))
        return try {
            credentialManager.getCredential(context, request)
        } catch (e: GetCredentialCancellationException) {
            throw e
        } catch (e: GetCredentialException) {
            errorLogger.log(
                RuntimeException("getUnAuthorizedGoogleAccounts: Credential exception", e)
            )
            return null
        }
    }
}
