// Stand-in names: Firebase Remote Config parts under their obfuscated names, as
// app/di/AppComponent.kt builds them: p_2 = the per-app component giving the config of a
// namespace (c), j_2 = FirebaseRemoteConfig, k_2 = its settings (built from the builder a_2,
// whose a(seconds) sets the minimum fetch interval), i_2 = the call applying settings.
package O6

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

typealias j_2 = FirebaseRemoteConfig

class p_2(private val app: FirebaseApp) {
    private val byNamespace = HashMap<String, FirebaseRemoteConfig>()

    fun c(namespace: String): FirebaseRemoteConfig = synchronized(byNamespace) {
        byNamespace.getOrPut(namespace) {
            FirebaseRemoteConfig::class.java.getDeclaredConstructor(FirebaseApp::class.java).let { it.isAccessible = true; it.newInstance(app) }
        }
    }
}

class k_2(builder: a_2) : FirebaseRemoteConfigSettings(builder.minimumFetchIntervalInSeconds, builder.fetchTimeoutInSeconds) {
    class a_2 : FirebaseRemoteConfigSettings.Builder() {
        fun a(seconds: Long) = apply { setMinimumFetchIntervalInSeconds(seconds) }
    }
}

class i_2(private val config: FirebaseRemoteConfig, private val settings: FirebaseRemoteConfigSettings) : Callable<Void?> {
    override fun call(): Void? {
        config.setConfigSettingsAsync(settings)
        return null
    }
}
