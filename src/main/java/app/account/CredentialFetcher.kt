/*
 * Runs a Credential Manager request and, when it returns a Google ID token, links that token to
 * the current Firebase user. fetch suspends on getCredential and then passes the response to
 * handleSignIn, which parses the token, builds a Firebase credential and starts the link, with the
 * outcome going to LinkCredentialListener. Failures of the request and of token parsing are
 * wrapped in RuntimeException and sent to the view model's error logger instead of being thrown.
 */
package app.account

import se.lordevik.R
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.GoogleAuthProvider

internal class CredentialFetcher(
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val request: GetCredentialRequest,
    private val viewModel: SettingsViewModel,
) {
    /**
     * Suspends until the user picks a credential or the request fails; nothing is returned, so
     * results reach the view model only through the link listener or the error logger.
     */
    suspend fun fetch() {
        try {
            val result = credentialManager.getCredential(
                context = context,
                request = request,
            )

            handleSignIn(result = result)
        } catch (e: GetCredentialException) {
            // Cancellation gets its own log; every other GetCredentialException gets the general
            // one.
            if (e is GetCredentialCancellationException) {
                viewModel.errorLogger.log(
                    throwable = RuntimeException(
                        context.getString(
                            R.string.crashlytics_user_cancelled_google_sign_in,
                        ),
                        e,
                    ),
                )
            } else {
                viewModel.errorLogger.log(
                    throwable = RuntimeException(
                        "GetCredentialException userSettings",
                        e,
                    ),
                )
            }
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        // Only Google ID token credentials are handled; any other credential type leaves this
        // method with no action and no log.
        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // GoogleIdToken credential
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential
                    .createFrom(credential.data)
                val idToken = googleIdTokenCredential.idToken

                // The access token is passed as null, so the Firebase credential carries the ID
                // token alone.
                val authCredential = GoogleAuthProvider.getCredential(
                    idToken,
                    null,
                )

                // Linking adds the Google credential to this existing user instead of signing in a
                // separate account, so a signed-in user must already exist when this runs.
                val authInstance = viewModel.firebaseAuth.currentUser!!

                authInstance.linkWithCredential(authCredential)
                    .addOnCompleteListener(LinkCredentialListener(viewModel))
            } catch (e: GoogleIdTokenParsingException) {
                viewModel.errorLogger.log(
                    throwable = RuntimeException(
                        "GoogleIdTokenParsingException",
                        e,
                    ),
                )
            }
        }
    }
}
