/*
 * Opens the system app-details settings screen for this app's own package whenever any dialog
 * button is pressed.
 */
package app.contacts.form

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class AppSettingsClickListener(private val context: Context) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
			data = Uri.fromParts("package", context.packageName, null)
		}
		context.startActivity(intent)
	}
}
