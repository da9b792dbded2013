/*
 * Callback that fills the form's three string states from a picked contact by delegating to
 * prefillFields.
 */
package app.contacts.form

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.PersistentList
import app.di.ContactQueries.ProviderContact

/**
 * Prefills the form from the contact the user picked.
 */
internal class ContactSelectHandler(
    private val contacts: MutableState<String>,
    private val query: MutableState<String>,
    private val selection: MutableState<String>,
) : (ProviderContact) -> Unit {
  override fun invoke(contact: ProviderContact) {
    // The final argument is always true for this handler.
    prefillFields(contacts, query, selection, contact, true)
  }
}
