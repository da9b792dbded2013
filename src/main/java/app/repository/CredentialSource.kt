package app.repository

import androidx.credentials.GetCredentialResponse
import app.importstatus.ImportStatus
import app.login.EventHandler
import com.google.firebase.auth.AuthCredential

/**
 * Sign-in through saved credentials, Google ID tokens and email and password, as the sign-in
 * screens' view models hold it.
 */
interface CredentialSource {
    suspend fun savePassword(email: String, password: String, createPassword: Boolean): ImportStatus

    suspend fun signInWithGoogleCredential(credential: GetCredentialResponse): Boolean

    suspend fun linkCredential(credential: AuthCredential): ImportStatus

    suspend fun signInWithPassword(email: String, password: String, createPassword: Boolean, callback: EventHandler)
}
