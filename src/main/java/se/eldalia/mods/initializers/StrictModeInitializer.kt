/*
 * A no-op startup initializer: create sets nothing up and it declares no dependencies.
 */
package se.eldalia.mods.initializers

import android.content.Context
import androidx.startup.Initializer

internal class StrictModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Nothing to set up
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
