// Stand-in for the Zendesk Support SDK as the app holds it (support.Zendesk, made by
// app/di/MainActivityComponent.java and started by se/lordevik/MainActivity.kt with
// initialize(activity)): it keeps the application context it was started with; there is no help
// centre service to reach here. Support requests (app.session.SessionStore: createRequest,
// showRequestList) are kept in process: each request created is its topic, and showing the list
// publishes the requests held at that moment.
package support

import android.app.Activity
import android.content.Context

class Zendesk {
    var context: Context? = null
        private set

    val isInitialized: Boolean
        get() = context != null

    fun initialize(activity: Activity) {
        context = activity.applicationContext
    }

    companion object {
        private val requests = mutableListOf<String>()

        /** The requests last shown by showRequestList, or null if the list was never shown. */
        var shownRequests: List<String>? = null
            private set

        fun createRequest(context: Context, topic: String) {
            synchronized(requests) { requests += topic }
        }

        fun showRequestList(context: Context) {
            shownRequests = synchronized(requests) { requests.toList() }
        }
    }
}
