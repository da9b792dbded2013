package se.lordevik.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone

/**
 * The device's contact book (authority "com.android.contacts"), which Robolectric doesn't have:
 * the `contact` step adds a contact with its emails and phone numbers. It answers the contacts
 * filter (a name, email or phone containing the query) and the emails and phones of a contact by
 * its lookup key, as the contacts provider does.
 */
class Contacts : ContentProvider() {
    private class Contact(val key: String, val name: String, val emails: List<String>, val phones: List<String>)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.LOOKUP_KEY)
        val cursor = MatrixCursor(columns)
        val list = synchronized(contacts) { contacts.toList() }
        val segments = uri.pathSegments
        when {
            segments.getOrNull(1) == "filter" -> {
                val q = segments.getOrElse(2) { "" }.lowercase()
                for (c in list.filter { c -> (listOf(c.name) + c.emails + c.phones).any { q in it.lowercase() } }) {
                    cursor.addRow(columns.map { if (it == ContactsContract.Contacts.LOOKUP_KEY) c.key else c.name }.toTypedArray())
                }
            }
            else -> for (c in list.filter { it.key == args?.firstOrNull() }) {
                val values = if (uri == Email.CONTENT_URI) c.emails else c.phones
                // The value, its label (none) and its type (other).
                values.forEach { cursor.addRow(arrayOf(it, null, "3").copyOf(columns.size)) }
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val contacts = ArrayList<Contact>()

        /** Adds a contact: name=, and email= and phone= (each may be given more than once). */
        fun add(spec: List<Pair<String, String>>) = synchronized(contacts) {
            val name = spec.first { it.first == "name" }.second.replace('_', ' ')
            contacts.add(Contact("contact${contacts.size + 1}", name,
                spec.filter { it.first == "email" }.map { it.second }, spec.filter { it.first == "phone" }.map { it.second }))
        }

        /** Empties the contact book (each run starts with its own contacts). */
        fun clear() = synchronized(contacts) { contacts.clear() }
    }
}
