package app.contacts.form

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.PersistentList
import app.di.ContactQueries.ProviderContact

/**
 * Stores the given contact list in the target state.
 */
internal class SelectionStateSetter(
    private val target: MutableState<PersistentList<ProviderContact>>,
) : (PersistentList<ProviderContact>) -> Unit {
  override fun invoke(selected: PersistentList<ProviderContact>) {
    // Replaces the whole list. Earlier entries are not kept, and readers of this state see the new
    // value.
    target.value = selected
  }
}
