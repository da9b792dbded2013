// Stand-in for Google Play services as the device's Credential Manager provider (what the
// credentials-play-services-auth library plugs into androidx.credentials). androidx.credentials
// finds it through the manifest's CREDENTIAL_PROVIDER_KEY entry, as on a device without the system
// credential service. It answers Google ID requests with an ID token for a Google account on the
// device (AccountManager, type com.google), keeps the passwords the app saves, and remembers which
// accounts signed in to this app (the "authorized" ones); all of it in this app's preferences.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.Credential
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    private val store get() = context.getSharedPreferences("play-services-credentials", Context.MODE_PRIVATE)

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val credential = request.credentialOptions.firstNotNullOfOrNull { option ->
            when {
                option is GetPasswordOption -> store.getString("password:", null)?.let { id ->
                    PasswordCredential(id, store.getString("password:$id", "")!!)
                }
                option.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> googleId(option.requestData)
                else -> null
            }
        }
        executor.execute {
            if (credential == null) callback.onError(NoCredentialException("No credentials available"))
            else callback.onResult(GetCredentialResponse(credential))
        }
    }

    /** An ID token for the first Google account on the device (only authorized ones when asked so). */
    private fun googleId(data: android.os.Bundle): Credential? {
        val authorized = store.getStringSet("authorized", emptySet())!!
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull {
            !data.getBoolean(GetGoogleIdOption.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS) || it.name in authorized
        } ?: return null
        store.edit().putStringSet("authorized", authorized + account.name).apply()
        val claims = JSONObject().put("email", account.name).put("sub", account.name)
            .put("aud", data.getString(GetGoogleIdOption.BUNDLE_KEY_SERVER_CLIENT_ID))
        data.getString(GetGoogleIdOption.BUNDLE_KEY_NONCE)?.let { claims.put("nonce", it) }
        fun encode(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + "."
        return GoogleIdTokenCredential(account.name, token, null)
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        if (request !is CreatePasswordRequest) {
            executor.execute { callback.onError(CreateCredentialUnsupportedException("Only passwords are saved")) }
            return
        }
        store.edit().putString("password:", request.id).putString("password:${request.id}", request.password).apply()
        executor.execute { callback.onResult(CreatePasswordResponse()) }
    }

    /** Sign-out: no account is picked without asking any more. */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        store.edit().remove("authorized").apply()
        executor.execute { callback.onResult(null) }
    }
}
