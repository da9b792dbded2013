/*
 * Logs the Firebase installation ID once it resolves, or an error if it cannot be obtained;
 * nothing else uses the result.
 */
package app.remoteconfig

import android.util.Log
import app.remoteconfig.RemoteConfigImpl.Companion.TAG
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class InstallationIdListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Log.d(TAG, "Installation ID: " + task.result)
        } else {
            Log.e(TAG, "Unable to get Installation ID")
        }
    }
}
