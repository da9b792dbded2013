/*
 * Holds the fixed content URIs of a toggles configuration provider and builds the versioned
 * current-configuration URI.
 */
package config.toggle

import android.net.Uri

object ConfigProviderUri {
    val applications: Uri = Uri.parse("content://se.eelde.toggles.configprovider/application")
    val currentConfigurationUri: Uri =
        Uri.parse("content://se.eelde.toggles.configprovider/currentConfiguration")
    val predefinedValueUri: Uri =
        Uri.parse("content://se.eelde.toggles.configprovider/predefinedConfigurationValue")

    @JvmStatic
    fun buildVersionedUri(): Uri {
        // buildUpon returns a new builder, so currentConfigurationUri stays unchanged and the
        // result only adds API_VERSION=1.
        return currentConfigurationUri.buildUpon()
            .appendQueryParameter("API_VERSION", "1")
            .build()
    }
}
