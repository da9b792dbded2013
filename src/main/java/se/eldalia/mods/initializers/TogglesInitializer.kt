/*
 * Startup initializer with no dependencies that constructs the ConfigRepository from the context
 * and keeps it in the companion's _instance, where other initializers read it.
 */
package se.eldalia.mods.initializers

import android.content.Context
import androidx.startup.Initializer
import app.config.ConfigRepository

class TogglesInitializer : Initializer<ConfigRepository> {
    companion object {
        lateinit var _instance : ConfigRepository
    }

    override fun create(context: Context): ConfigRepository {
        // LordevikBackendConfigurationInitializer reads this lateinit; reading it before this
        // runs throws.
        _instance = ConfigRepository(context)
        return _instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
