/*
 * Searches the device's contacts through the ContentResolver. find runs queryContacts once for
 * each non-blank argument, and each matching row triggers queryPhones and queryEmails by its
 * lookup key, so one query can cost up to 21 resolver calls. Results are concatenated in name,
 * email, phone order, and distinct drops repeats by data-class equality. The resolver is called
 * directly, so find blocks on whatever dispatcher its caller uses. With all three arguments blank
 * it returns an empty list without querying.
 */
package app.di

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Reads contacts from the phone's contact book: contacts whose name, email or phone matches a
 * query, and the emails and phone numbers stored under a contact's lookup key.
 */
class ContactQueries(private val resolver: ContentResolver) {

    /**
     * Equality covers the name and both lists, so find drops a contact found by two queries only
     * when its phones and emails come back identical.
     */
    data class ProviderContact(
        val displayName: String,
        val phoneNumbers: List<PhoneNumber>,
        val emails: List<EmailAddress>
    )

    /**
     * label and type come straight from getString and are null where the row has none.
     */
    data class PhoneNumber(val value: String, val label: String?, val type: String?)

    data class EmailAddress(val value: String, val label: String?, val type: String?)

    /** Contacts matching the name, the email or the phone, each once, in that order. */
    suspend fun find(name: String, email: String, phone: String): ImmutableList<ProviderContact> =
        listOf(name, email, phone)
            .filter { it.isNotBlank() }
            .flatMap { queryContacts(it, resolver) }
            .distinct()
            .toPersistentList()

    companion object {
        /** At most ten contacts matching the query, ordered by display name. */
        @JvmStatic
        fun queryContacts(query: String, resolver: ContentResolver): List<ProviderContact> {
            val contacts = ArrayList<ProviderContact>()
            // The query text is URI-encoded into the filter URI's path. The LIMIT clause rides on
            // the sort-order string, which caps the result at ten rows. A null cursor leaves the
            // list empty, and use closes the cursor even if reading throws.
            resolver.query(
                ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon()
                    .appendEncodedPath(Uri.encode(query))
                    .build(),
                arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.LOOKUP_KEY),
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME + " LIMIT 10"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a display name or a lookup key are skipped rather than failing.
                    val name = cursor.getString(
                        cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                    ) ?: continue
                    val lookupKey = cursor.getString(
                        cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY)
                    ) ?: continue
                    // Makes two more resolver queries per contact, phones before emails.
                    contacts.add(
                        ProviderContact(name, queryPhones(resolver, lookupKey), queryEmails(resolver, lookupKey))
                    )
                }
            }
            return contacts
        }

        /** The email addresses of the contact with this lookup key. */
        @JvmStatic
        fun queryEmails(resolver: ContentResolver, lookupKey: String): List<EmailAddress> {
            val emails = ArrayList<EmailAddress>()
            // Selects data rows by lookup key through a bound argument, so the key is never
            // spliced into the SQL. The results are unsorted.
            resolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Email.ADDRESS,
                    ContactsContract.CommonDataKinds.Email.LABEL,
                    ContactsContract.CommonDataKinds.Email.TYPE
                ),
                ContactsContract.Data.LOOKUP_KEY + " = ?",
                arrayOf(lookupKey),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indices 0, 1 and 2 follow the projection order (address, label, type), and
                    // rows with no address are skipped.
                    val address = cursor.getString(0) ?: continue
                    emails.add(EmailAddress(address, cursor.getString(1), cursor.getString(2)))
                }
            }
            return emails
        }

        /** The phone numbers of the contact with this lookup key. */
        @JvmStatic
        fun queryPhones(resolver: ContentResolver, lookupKey: String): List<PhoneNumber> {
            val phones = ArrayList<PhoneNumber>()
            // Uses the same selection as queryEmails, but on phone rows.
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.LABEL,
                    ContactsContract.CommonDataKinds.Phone.TYPE
                ),
                ContactsContract.Data.LOOKUP_KEY + " = ?",
                arrayOf(lookupKey),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indices follow the projection (number, label, type), and null numbers are
                    // skipped.
                    val number = cursor.getString(0) ?: continue
                    phones.add(PhoneNumber(number, cursor.getString(1), cursor.getString(2)))
                }
            }
            return phones
        }
    }
}
