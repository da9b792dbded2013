// Stand-in for Google ID sign-in (googleid) on the real androidx.credentials: GetGoogleIdOption, the
// request for a Google ID token credential, and GoogleIdTokenCredential, read back from the data
// of the credential a provider returns. No provider serves these here (Robolectric has no Google
// account), so the credential manager answers with its own GetCredentialException.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCustomCredentialOption

open class GetGoogleIdOption(
    val serverClientId: String,
    val filterByAuthorizedAccounts: Boolean,
    val autoSelectEnabled: Boolean,
    val nonce: String?,
) : GetCustomCredentialOption(
    GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
    requestData(serverClientId, filterByAuthorizedAccounts, autoSelectEnabled, nonce),
    requestData(serverClientId, filterByAuthorizedAccounts, autoSelectEnabled, nonce),
    false,
    autoSelectEnabled,
) {
    class Builder {
        private var serverClientId: String? = null
        private var filterByAuthorizedAccounts = true
        private var autoSelectEnabled = false
        private var nonce: String? = null

        fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun setFilterByAuthorizedAccounts(filter: Boolean): Builder = apply { filterByAuthorizedAccounts = filter }

        fun setAutoSelectEnabled(autoSelect: Boolean): Builder = apply { autoSelectEnabled = autoSelect }

        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }

        fun build(): GetGoogleIdOption {
            val id = serverClientId
            require(!id.isNullOrEmpty()) { "serverClientId should not be empty" }
            return GetGoogleIdOption(id, filterByAuthorizedAccounts, autoSelectEnabled, nonce)
        }
    }

    companion object {
        const val BUNDLE_KEY_SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"
        const val BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS"
        const val BUNDLE_KEY_NONCE = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE"

        private fun requestData(serverClientId: String, filter: Boolean, autoSelect: Boolean, nonce: String?) =
            Bundle().apply {
                putString(BUNDLE_KEY_SERVER_CLIENT_ID, serverClientId)
                putBoolean(BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS, filter)
                putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", autoSelect)
                putString(BUNDLE_KEY_NONCE, nonce)
            }
    }
}

/**
 * The credential carries only id, token and display name here; the library's also carries given
 * name, family name, profile picture URI and phone number, which createFrom here never reads.
 */
class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String?,
) : CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply {
    putString(BUNDLE_KEY_ID, id)
    putString(BUNDLE_KEY_ID_TOKEN, idToken)
    putString(BUNDLE_KEY_DISPLAY_NAME, displayName)
}) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        const val BUNDLE_KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"

        /** Reads the credential from a provider's data; throws GoogleIdTokenParsingException if it holds none. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString(BUNDLE_KEY_ID)
            val idToken = data.getString(BUNDLE_KEY_ID_TOKEN)
            if (id.isNullOrEmpty() || idToken.isNullOrEmpty()) {
                throw GoogleIdTokenParsingException(IllegalArgumentException("The data holds no Google ID token."))
            }
            return GoogleIdTokenCredential(id, idToken, data.getString(BUNDLE_KEY_DISPLAY_NAME))
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)
