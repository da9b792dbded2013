/*
 * Writes epost into emailState first, then runs prefillFields over the name, phone and email
 * states for the contact with overwrite = false.
 */
package app.contacts.form

import androidx.compose.runtime.MutableState

class EmailChangeHandler(
	private val emailState: MutableState<String>,
	private val nameState: MutableState<String>,
	private val phoneState: MutableState<String>) : (String, app.di.ContactQueries.ProviderContact) -> Unit {
	override fun invoke(epost: String, contact: app.di.ContactQueries.ProviderContact) {
		emailState.value = epost
		prefillFields(nameState, phoneState, emailState, contact = contact, overwrite = false)
	}

}
