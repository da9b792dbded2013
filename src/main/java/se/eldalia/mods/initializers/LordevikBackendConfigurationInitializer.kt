/*
 * Startup initializer that runs after TogglesInitializer and publishes a fixed BuildEnvironment
 * through the companion's instance for later initializers to read; create always chooses Staging.
 */
package se.eldalia.mods.initializers

import android.content.Context
import androidx.startup.Initializer
import licenses.BuildEnvironment

class LordevikBackendConfigurationInitializer : Initializer<BuildEnvironment> {

    companion object {
        lateinit var instance : BuildEnvironment
    }

    override fun create(context: Context): BuildEnvironment {
        // Fails if the toggles have not been initialized yet
        TogglesInitializer._instance
        val env = BuildEnvironment.Staging

        instance = env
        return instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TogglesInitializer::class.java)
    }
}
