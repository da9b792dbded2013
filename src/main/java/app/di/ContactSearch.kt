/*
 * Searches the device contacts provider for entries that match a query string, and returns them
 * with each contact's phone numbers and emails, fetched per contact by lookup key through
 * ContactQueries.
 */
package app.di

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import app.di.ContactQueries as ContactsProvider

class ContactSearch(
	private val query: String,
	private val resolver: ContentResolver
) {
	suspend operator fun invoke(): ArrayList<ContactsProvider.ProviderContact> {
		val projections = arrayOf(
			ContactsContract.Contacts.PHOTO_ID,
			ContactsContract.Contacts.DISPLAY_NAME,
			ContactsContract.Contacts.LOOKUP_KEY,
			ContactsContract.Contacts._ID
		)

		val contacts = ArrayList<ContactsProvider.ProviderContact>()

		// The query is URI-encoded into the filter path. The sort string also appends LIMIT 10, so
		// at most ten rows come back, ordered by display name.
		return resolver.query(
			ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon()
				.appendEncodedPath(Uri.encode(query))
				.build(),
			projections,
			null,
			null,
			ContactsContract.Contacts.DISPLAY_NAME + " LIMIT 10"
		).use { cursor ->
			if (cursor == null) {
				// A null cursor yields the empty list.
				contacts
			} else {
				if (cursor.moveToFirst()) {
					do {
						val name = cursor.getString(
							cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
						)
						val lookupKey = cursor.getString(
							cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY)
						)
						val emails = ContactsProvider.queryEmails(resolver, lookupKey!!)
						val phones = ContactsProvider.queryPhones(resolver, lookupKey)
						contacts.add(ContactsProvider.ProviderContact(name!!, phones, emails))
					} while (cursor.moveToNext())
				}
				contacts
			}
		}
	}
}
