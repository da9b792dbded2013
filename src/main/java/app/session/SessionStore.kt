package app.session

import android.content.Context
import support.Zendesk

/**
 * Keeps the signed-in user's ID token for the session. Each store holds its own token; clear()
 * forgets it when the user signs out. Support requests go to Zendesk.
 */
class SessionStore {
    private var token: String? = null

    fun saveToken(token: String) {
        this.token = token
    }

    fun clear() {
        token = null
    }

    fun showAllRequests(context: Context) {
        Zendesk.showRequestList(context)
    }

    fun createTicker(context: Context, topic: String) {
        Zendesk.createRequest(context, topic)
    }
}
