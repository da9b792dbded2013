/*
 * Startup initializer that builds the StorageDownloadLinkHelper according to the BuildEnvironment
 * published by LordevikBackendConfigurationInitializer, and stores it in the companion's instance
 * for code outside the startup graph.
 */
package se.eldalia.mods.initializers

import android.content.Context
import androidx.startup.Initializer
import licenses.BuildEnvironment
import storage.StorageDownloadLinkHelper

class StorageDownloadLinkHelperInitializer : Initializer<StorageDownloadLinkHelper> {

    companion object {
        /**
         * Unset until create runs; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance : StorageDownloadLinkHelper
    }

    override fun create(context: Context): StorageDownloadLinkHelper {
        // Reads the lateinit set by LordevikBackendConfigurationInitializer, which the declared
        // dependency runs first.
        val env = LordevikBackendConfigurationInitializer.instance
        // Staging and Production both get a plain helper; the Develop case throws instead,
        // aborting startup.
        val downloadHelper = when (env) {
            is BuildEnvironment.Develop -> throw NullPointerException()
            BuildEnvironment.Staging -> StorageDownloadLinkHelper()
            BuildEnvironment.Production -> StorageDownloadLinkHelper()
        }

        instance = downloadHelper
        return downloadHelper
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LordevikBackendConfigurationInitializer::class.java)
    }
}
