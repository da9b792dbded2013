/*
 * Callback that opens the system application-details settings screen for this app, pointing at it
 * with a package URI built from the context's package name.
 */
package app.ui.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettings(val context: Context) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data =
            Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
