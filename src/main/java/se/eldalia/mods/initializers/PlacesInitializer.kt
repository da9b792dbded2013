/*
 * Startup initializer with no dependencies that reads the Places API key from the app's manifest
 * meta-data, initializes the Places SDK with it, and returns a client created afterwards.
 */
package se.eldalia.mods.initializers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.startup.Initializer
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesInitializer : Initializer<PlacesClient> {
    override fun create(context: Context): PlacesClient {
        // API 33 (Tiramisu) added the ApplicationInfoFlags overload; older versions need the
        // int-flag form.
        val ai = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
            )
        } else {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        }

        // If the key is absent, getString yields null and the cast below throws during startup.
        val value = ai.metaData.getString("com.google.android.geo.API_KEY")

        // Initialize the SDK
        Places.initialize(context, value as String)

        // Create a new PlacesClient instance
        val placesClient: PlacesClient = Places.createClient(context)
        return placesClient
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
