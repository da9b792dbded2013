// Stand-in for Firebase Installations: one id for this app install, kept in its preferences.
package com.google.firebase.installations

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstallations(private val app: FirebaseApp) {
    val id: Task<String>
        get() {
            val prefs = app.getApplicationContext().getSharedPreferences("firebase-installations", Context.MODE_PRIVATE)
            val fid = prefs.getString("fid", null) ?: UUID.randomUUID().toString().replace("-", "").substring(0, 22)
                .also { prefs.edit().putString("fid", it).apply() }
            return Tasks.forResult(fid)
        }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstallations = FirebaseApp.getInstance().get(FirebaseInstallations::class.java)
    }
}
