/*
 * Startup initializer that plants a DebugTree in Timber, so later Timber calls in the app go
 * through it.
 */
package se.eldalia.mods.initializers

import android.content.Context
import androidx.startup.Initializer
import logging.DebugTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Timber.plant(DebugTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
