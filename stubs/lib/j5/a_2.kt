// Stand-in name: j5.a_2 is the Analytics KTX holder under its obfuscated name: a = the shared
// FirebaseAnalytics (set by app/di/AppComponent.kt), b = the lock guarding it.
package j5

import com.google.firebase.analytics.FirebaseAnalytics

object a_2 {
    @JvmField @Volatile var a: FirebaseAnalytics? = null
    @JvmField val b = Any()
}
