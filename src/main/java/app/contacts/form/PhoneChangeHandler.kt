/*
 * Writes tele into phoneState first, then runs prefillFields over the name, phone and email states
 * for the contact with overwrite = false.
 */
package app.contacts.form

import androidx.compose.runtime.MutableState

class PhoneChangeHandler(
	private val phoneState: MutableState<String>,
	private val nameState: MutableState<String>,
	private val emailState: MutableState<String>) : (String, app.di.ContactQueries.ProviderContact) -> Unit {
	override fun invoke(tele: String, contact: app.di.ContactQueries.ProviderContact) {
		phoneState.value = tele
		prefillFields(nameState, phoneState, emailState, contact = contact, overwrite = false)
	}
}
