// Stand-in for the Zendesk Support SDK as the app holds it (support.Zendesk, made by
// app/di/MainActivityComponent.java and started by se/lordevik/MainActivity.kt with
// initialize(activity)): it keeps the application context it was started with; there is no help
// centre service to reach here.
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
}
