package app.login

import se.lordevik.R
import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.importstatus.ImportStatus
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import credential.CredentialManagerRepository
import credential.CredentialRequest
import idtoken.GoogleIdTokenParser
import signin.GoogleSignInRequest

/**
 * Runs one credential-manager sign-in and reports progress through the view model's busy, status
 * and message flows.
 */
class CredentialSignInTask(
    private val viewModel: SignInViewModel,
    private val credentialRepository: CredentialManagerRepository,
    private val context: Context,
    private val request: CredentialRequest
) {
    suspend fun run() {
        try {
            // Busy is raised before the credential request, so observers see progress while the
            // system sheet is showing.
            val busyState = viewModel.busyState
            // Retries the compare-and-set until no other writer changed the value between the read
            // and the write.
            while (true) {
                val v = busyState.value
                if (busyState.compareAndSet(v, true)) {
                    break
                }
            }

            val result = credentialRepository.getCredential(context, request)

            // Only Google ID token credentials are handled
            val credential = result.credential
            // Any other credential type returns here without changing status or message.
            if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") return
            try {
                // A parsing failure goes to the inner catch, which lowers busy and logs but leaves
                // status unchanged.
                val googleData = GoogleIdTokenParser.parse(credential.data)
                // This local shadows the constructor's request. The nonce is passed as null.
                val request = GoogleSignInRequest(
                    idToken = googleData.idToken,
                    nonce = null
                )

                when (val outcome = viewModel.authRepository.signInWithGoogle(request)) {
                    is ImportStatus.Error -> {
                        // On error, status becomes Error, then busy is lowered, then the outcome's
                        // message is published.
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

                    // On success, busy is lowered before status is set, and messageState keeps its
                    // previous value.
                    ImportStatus.Successful.instance -> {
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
                val busyState3 = viewModel.busyState
                while (true) {
                    val v = busyState3.value
                    if (busyState3.compareAndSet(v, false)) {
                        break
                    }
                }

                // Wrapping keeps the parsing exception as the cause in the logged entry.
                viewModel.eventLogger.log(RuntimeException("Google id parsing exception", error))
            }
        } catch (error: GetCredentialException) {
            // Any credential failure, cancellation included, ends with busy off and status set to
            // Error.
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

            // Only cancellation sets a user-facing message. Other GetCredentialException subtypes
            // leave messageState as it was.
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
