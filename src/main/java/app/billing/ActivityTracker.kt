/*
 * Lifecycle callbacks set a weak handle on each resume and clear it on destroy; currentActivity
 * reads that handle and gives null once the activity is gone.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity that was resumed last (weakly), so a billing flow can be started from it.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // The handle is cleared only when the destroyed activity is the one held, so destroying an
        // older activity after a newer one resumed keeps the newer one.
        if (current?.get() === activity) current = null
    }
}
