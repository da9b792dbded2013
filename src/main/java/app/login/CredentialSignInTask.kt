/*
 * Runs one sign-in attempt as a suspend function of a coroutine scope. It raises the view model's
 * busy flag and asks the credential manager for a credential. When the result is a Google ID
 * token, it turns the token into a Firebase auth credential and links it through the view model's
 * auth repository. Each outcome writes back into the view model's shared flows: busy is lowered on
 * every outcome handled here, status becomes success or error, and message carries the
 * repository's error text or a cancellation string. Credential-manager and token-parsing failures
 * are also logged.
 */
package app.login

import se.lordevik.R
import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.importstatus.ImportStatus
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the view model whose busy, status and message flows it writes, plus what one getCredential
 * call needs.
 */
class CredentialSignInTask(
    private val viewModel: SignInViewModel,
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val credentialRequest: GetCredentialRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val busyState = viewModel.busyState
            // Reads the current value and swaps in true, retrying if another writer changed busy
            // in between, so the write always lands whatever was there before; every flow write
            // below uses the same pattern.
            while (true) {
                val v = busyState.value
                if (busyState.compareAndSet(v, true)) {
                    break
                }
            }

            // Suspends until the credential manager returns; cancellation and other failures come
            // out as GetCredentialException and go to the outer catch.
            val result = credentialManager.getCredential(context, credentialRequest)

            // Only Google ID token credentials are handled
            val credential = result.credential
            // Any other credential type ends the attempt with only busy lowered; status and
            // message keep their earlier values.
            if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                while (true) {
                    val v = busyState.value
                    if (busyState.compareAndSet(v, false)) {
                        break
                    }
                }
                return
            }
            try {
                // createFrom throws GoogleIdTokenParsingException when the data is not a valid
                // ID-token credential, which the inner catch handles.
                val googleData = GoogleIdTokenCredential.createFrom(credential.data)
                // The access token is passed as null.
                val request = GoogleAuthProvider.getCredential(googleData.idToken, null)

                // Both ImportStatus cases return after updating the flows.
                when (val outcome = viewModel.authRepository.linkCredential(request)) {
                    is ImportStatus.Error -> {
                        // Error sets status first, then lowers busy, then publishes the
                        // repository's message.
                        val statusState2 = viewModel.statusState
                        while (true) {
                            val v = statusState2.value
                            if (statusState2.compareAndSet(v, LoadState.ErrorState.instance)) {
                                break
                            }
                        }

                        val busyState3 = viewModel.busyState
                        while (true) {
                            val v = busyState3.value
                            if (busyState3.compareAndSet(v, false)) {
                                break
                            }
                        }

                        val messageState = viewModel.messageState
                        while (true) {
                            val v = messageState.value
                            if (messageState.compareAndSet(v, outcome.message)) {
                                break
                            }
                        }

                        return
                    }

                    // Success lowers busy before setting status; message is left unchanged.
                    ImportStatus.Successful -> {
                        val busyState2 = viewModel.busyState
                        while (true) {
                            val v = busyState2.value
                            if (busyState2.compareAndSet(v, false)) {
                                break
                            }
                        }

                        val statusState3 = viewModel.statusState
                        while (true) {
                            val v = statusState3.value
                            if (statusState3.compareAndSet(v, LoadState.SuccessState.instance)) {
                                break
                            }
                        }

                        return
                    }
                }
            } catch (error: GoogleIdTokenParsingException) {
                // A token that cannot be parsed lowers busy and is logged, but status and message
                // are not updated.
                val busyState3 = viewModel.busyState
                while (true) {
                    val v = busyState3.value
                    if (busyState3.compareAndSet(v, false)) {
                        break
                    }
                }

                viewModel.eventLogger.log(RuntimeException("Google id parsing exception", error))
            }
        } catch (error: GetCredentialException) {
            // Every subtype lowers busy and sets status to error.
            val busyState2 = viewModel.busyState
            while (true) {
                val v = busyState2.value
                if (busyState2.compareAndSet(v, false)) {
                    break
                }
            }

            val statusState = viewModel.statusState
            while (true) {
                val v = statusState.value
                if (statusState.compareAndSet(v, LoadState.ErrorState.instance)) {
                    break
                }
            }

            // Only a cancellation gets a message from resources; other subtypes keep the previous
            // message but are still logged.
            if (error is GetCredentialCancellationException) {
                val messageState = viewModel.messageState
                while (true) {
                    val v = messageState.value
                    if (messageState.compareAndSet(v, context.getString(R.string.your_credentials_could_not_be_retrieved))) {
                        break
                    }
                }
            }

            viewModel.eventLogger.log(RuntimeException("Credential exception", error))
        }
    }
}
