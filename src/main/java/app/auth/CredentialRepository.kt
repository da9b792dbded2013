/*
 * Bridges Android Credential Manager and Firebase Auth for email and password sign-in and for
 * Google sign-in. Password flows may first store the email and password in Credential Manager
 * through createPasswordCredential, and a failure there ends the flow before Firebase is called.
 * savePassword then hands an email credential to linkCredential. signInWithPassword instead starts
 * a Firebase sign-in whose outcome reaches the EventHandler through a CompletionListener. Google
 * sign-in takes the ID token out of a Credential Manager response and signs in to Firebase with
 * it, and failures come back as ImportStatus.Error with a localized message or as false.
 */
package app.auth

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import se.lordevik.R
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import app.importstatus.ImportStatus
import app.logging.ErrorLogger
import app.login.EventHandler
import app.reporting.ErrorReporter
import app.repository.CredentialSource
import com.google.android.gms.common.internal.Preconditions
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.a_2
import kotlinx.coroutines.tasks.await

class CredentialRepository(
    private val firebaseAuth: FirebaseAuth,
    private val context: Context,
    errorReporter: ErrorReporter,
) : CredentialSource {
    private val errorReporter: ErrorLogger = errorReporter

    override suspend fun savePassword(
        email: String,
        password: String,
        createPassword: Boolean
    ): ImportStatus {
        // Both checks throw on an empty value before any credential is built, and nothing here
        // catches that, so it reaches the caller.
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        val emailCredential = EmailAuthCredential(email, password, null, null, false)
        // Storing the password acts as a gate: if Credential Manager fails, its message is
        // returned and no linking happens, so a user cancel yields the action_cancelled message.
        if (createPassword) {
            val result = createPasswordCredential(email, password)
            if (result is ImportStatus.Error) {
                return ImportStatus.Error(result.message)
            }
        }
        val linkResult = linkCredential(emailCredential)
        if (linkResult is ImportStatus.Error) {
            return ImportStatus.Error(linkResult.message)
        }
        // Only ImportStatus.Successful can get here, because linkCredential returns either
        // Successful or Error.
        return linkResult
    }

    override suspend fun signInWithGoogleCredential(credential: GetCredentialResponse): Boolean {
        val credential = credential.credential

        // Only a CustomCredential can carry a Google ID token, so any other kind of credential is
        // logged and rejected.
        if (credential !is CustomCredential) {
            errorReporter.log("CREDENTIAL $credential")
            return false
        }

        // The type string must match exactly, and any other custom credential is logged by its
        // type and rejected.
        if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            errorReporter.log("unrecongnized credential ${credential.type}")
            return false
        }

        // Parsing the credential's data bundle can throw. The ID token it yields becomes a
        // Firebase Google credential, with null passed as the second argument.
        val tokenCredential = try {
            val accessToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            GoogleAuthCredential(accessToken, null)
        } catch (e: GoogleIdTokenParsingException) {
            errorReporter.report(RuntimeException("Google id Token parsing issue", e))
            return false
        }

        // Sign-in counts as successful only when the Firebase task completes and returns a user.
        // Any exception from the task is reported and gives false.
        return try {
            val result =
                firebaseAuth.signInWithCredential(tokenCredential).await()
            if (result.user == null) {
                errorReporter.report(RuntimeException("Firebase user not found after logging in"))
                return false
            }
            return true
        } catch (e: Exception) {
            errorReporter.report(RuntimeException("Could not login with google", e))
            false
        }

    }


    /**
     * Attempts to link the user with the credential.
     */
    override suspend fun linkCredential(credential: AuthCredential): ImportStatus {
        return try {
            // With no signed-in user, the !! throws, and the catch below turns that into the
            // something_went_wrong message.
            val user = firebaseAuth.currentUser!!
            Preconditions.checkNotNull(credential)
            val authResult = FirebaseAuth
                .getInstance(user.firebaseApp())
                .g(user, credential)
                .await()
            // A null result from the task maps to the try_again message.
            if (authResult != null) {
                ImportStatus.Successful
            } else {
                ImportStatus.Error(context.getString(R.string.try_again))
            }
        } catch (e: Exception) {
            // Any FirebaseException is shown as email_already_exists, and all other exceptions are
            // shown as something_went_wrong.
            ImportStatus.Error(
                context.getString(
                    if (e is FirebaseException) R.string.email_already_exists else R.string.something_went_wrong
                )
            )
        }
    }

    override suspend fun signInWithPassword(
        email: String,
        password: String,
        createPassword: Boolean,
        callback: EventHandler
    ) {
        // Without createPassword, sign-in starts at once. With it, the password is stored first,
        // and sign-in runs only when that returns Successful.
        if (!createPassword) {
            // The listener gets this repository together with a lambda that forwards each result
            // to the callback.
            val eventCallback = CompletionListener({ callback.invoke(it) }, this)
            Preconditions.checkNotEmpty(email)
            Preconditions.checkNotEmpty(password)
            val tenantId = firebaseAuth.i
            // The task is started and not awaited, so this function returns before sign-in ends
            // and the outcome reaches the callback only through the listener.
            a_2(firebaseAuth, email, false, null, password, tenantId)
                .a(firebaseAuth, tenantId, firebaseAuth.l)
                .addOnCompleteListener(eventCallback)
        } else {
            val result = createPasswordCredential(email, password)
            if (result == ImportStatus.Successful) {
                val eventCallback = CompletionListener(callback::invoke, this)
                Preconditions.checkNotEmpty(email)
                Preconditions.checkNotEmpty(password)
                val tenantId = firebaseAuth.i
                a_2(firebaseAuth, email, false, null, password, tenantId)
                    .a(firebaseAuth, tenantId, firebaseAuth.l)
                    .addOnCompleteListener(eventCallback)
            } else {
                // The Credential Manager error goes straight to the callback, and no Firebase
                // sign-in is attempted.
                callback.invoke(result)
            }
        }
    }

    /**
     * Suspends until Credential Manager finishes storing the password, then maps each known
     * failure to a localized ImportStatus.Error.
     */
    suspend fun createPasswordCredential(email: String, password: String): ImportStatus {
        try {
            val request = CreatePasswordRequest(email, password)
            val credentialManager = CredentialManager.create(context)
            credentialManager.createCredential(context, request)
            return ImportStatus.Successful
        } catch (e: IllegalArgumentException) {
            // An invalid request is reported and shown to the user as email_password_wrong.
            errorReporter.report(RuntimeException("Email and password can't match", e))
            return ImportStatus.Error(context.getString(R.string.email_password_wrong))
        } catch (e: CreateCredentialException) {
            // Unknown, no-create-option and cancellation errors return their messages without
            // being reported. Only other CreateCredentialException types are reported, and they
            // show try_again.
            return when (e) {
                is CreateCredentialUnknownException -> ImportStatus.Error(
                    context.getString(
                        R.string.un_expected_error
                    )
                )

                is CreateCredentialNoCreateOptionException -> ImportStatus.Error(
                    context.getString(
                        R.string.no_password_credential_found
                    )
                )

                is CreateCredentialCancellationException -> ImportStatus.Error(
                    context.getString(
                        R.string.action_cancelled
                    )
                )

                else -> ImportStatus.Error(context.getString(R.string.try_again)).also {
                    errorReporter.report(RuntimeException("Save password exception", e))
                }
            }
        }
    }
}
