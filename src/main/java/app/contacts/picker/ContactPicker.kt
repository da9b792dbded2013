/*
 * Wraps Android's contact-pick activity in a remembered launcher and turns the returned contact
 * URI into a ProviderContact by querying the content resolver.
 */
package app.contacts.picker

import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.di.ContactQueries
import app.di.ContactQueries.ProviderContact

/**
 * A launcher for the phone's contact picker. The picked contact is handed to [onSelected] with
 * its phone numbers and email addresses; cancelling hands over nothing.
 */
@Composable
fun rememberContactPicker(onSelected: (ProviderContact) -> Unit): ManagedActivityResultLauncher<Void?, Uri?> {
    // Read here because CompositionLocals can only be read during composition, not inside the
    // result callback.
    val resolver = LocalContext.current.contentResolver
    return rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // Only two columns are asked for, so column 0 is the name and column 1 the lookup key; use
        // closes the cursor, and a null cursor skips the callback.
        resolver.query(
            uri,
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.LOOKUP_KEY),
            null,
            null,
            null
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return@use
            val name = cursor.getString(0) ?: ""
            // Without a lookup key no phones or emails can be queried, so the contact is dropped,
            // while a missing name just becomes empty.
            val lookupKey = cursor.getString(1) ?: return@use
            onSelected(
                ProviderContact(name, ContactQueries.queryPhones(resolver, lookupKey), ContactQueries.queryEmails(resolver, lookupKey))
            )
        }
    }
}
