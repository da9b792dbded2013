package app.session

/**
 * Keeps the signed-in user's ID token for the session. Each store holds its own token; clear()
 * forgets it when the user signs out.
 */
class SessionStore {
    private var token: String? = null

    fun saveToken(token: String) {
        this.token = token
    }

    fun clear() {
        token = null
    }
}
