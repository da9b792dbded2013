/*
 * Forwards each ProviderContact it receives, unchanged, to the onSelect callback given at
 * construction.
 */
package app.contacts.form

class ContactClickHandler(private val onSelect: (app.di.ContactQueries.ProviderContact) -> Unit) : (app.di.ContactQueries.ProviderContact) -> Unit {
	override fun invoke(it: app.di.ContactQueries.ProviderContact) {
		onSelect(it)
	}

}
