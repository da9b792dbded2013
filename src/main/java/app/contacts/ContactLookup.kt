/*
 * Turns a contact Uri into a ProviderContact, taking the display name from the first row and then
 * querying emails and phones by id, and passes the result to the callback.
 */
package app.contacts

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.di.ContactQueries

class ContactLookup(
    private val context: Context,
    private val callback: (ContactQueries.ProviderContact) -> Unit
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri returns early, so the callback is never invoked.
        if (uri == null) return
        val contentResolver: ContentResolver = context.getContentResolver()
        val name = contentResolver.query(uri, arrayOf<String>("display_name"), null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                // Only the first row is read, and a null display name becomes an empty string.
                c.getString(c.getColumnIndexOrThrow("display_name")) ?: ""
            } else {
                null
            }
        } ?: TODO()
        // The third path segment is the id that both queries use.
        val id = uri.pathSegments[2]
        val emails = ContactQueries.queryEmails(contentResolver, id)
        val phones = ContactQueries.queryPhones(contentResolver, id)
        callback.invoke(ContactQueries.ProviderContact(name, phones, emails))
    }
}
