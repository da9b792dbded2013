// Stand-in for Firebase Dynamic Links: FirebaseDynamicLinks.getDynamicLink reads the link that
// opened the app from the launch intent's data (a deep link URI, as the link service would hand
// it over after resolving a short link); an intent without data gives null.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseDynamicLinks private constructor(private val app: FirebaseApp) {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        return Tasks.forResult(PendingDynamicLinkData(data, System.currentTimeMillis()))
    }

    fun getDynamicLink(dynamicLinkUri: Uri): Task<PendingDynamicLinkData?> =
        Tasks.forResult(PendingDynamicLinkData(dynamicLinkUri, System.currentTimeMillis()))

    companion object {
        private val instances = HashMap<String, FirebaseDynamicLinks>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseDynamicLinks =
            synchronized(instances) { instances.getOrPut(app.getName()) { FirebaseDynamicLinks(app) } }
    }
}

class PendingDynamicLinkData(val link: Uri?, val clickTimestamp: Long)
