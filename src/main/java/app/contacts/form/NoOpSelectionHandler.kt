package app.contacts.form

import app.di.ContactQueries.ProviderContact

/**
 * Selection callback that ignores the picked contact; used by the preview.
 */
internal class NoOpSelectionHandler : (ProviderContact) -> Unit {
  /**
   * Picking a contact in the preview therefore changes no state.
   */
  override fun invoke(contact: ProviderContact) {}
}
