package app.contacts.form

import androidx.compose.runtime.MutableState
import app.ui.CredentialsStore

class ContactSelectedHandler(
	private val sheetState: CredentialsStore,
	private val nameState: MutableState<String>,
	private val phoneState: MutableState<String>,
	private val emailState: MutableState<String>) : (app.di.ContactQueries.ProviderContact) -> Unit {
	override fun invoke(it: app.di.ContactQueries.ProviderContact) {
		// The name is taken from displayName here, so the prefill runs with overwrite = false.
		nameState.value = it.displayName
		prefillFields(nameState, phoneState, emailState, contact = it, overwrite = false)
		// The sheet is hidden only after the fields are filled.
		sheetState.setVisible(false)
	}
}
