/*
 * Turns a picked coworker into a provider contact and gives it to the saved-state store. The
 * contact gets at most one phone and one email, and a missing display name becomes an empty
 * string. The contact is written under the "companyCoworker" key, and then the store is cleared.
 */
package app.onboarding.state

import app.di.ContactQueries.EmailAddress
import app.di.ContactQueries.PhoneNumber
import app.di.ContactQueries.ProviderContact
import app.sync.CompanyCoworker
import app.ui.SavedStateStore

class CoworkerDetailsMapper(
    private val view: SavedStateStore,
) : (@ParameterName(name = "user") CompanyCoworker) -> Unit {
    override fun invoke(companyCoworker: CompanyCoworker) {
        val coworker = companyCoworker.coworker
        val phoneNumbers = ArrayList<PhoneNumber>()
        // A null phone leaves the list empty instead of adding an entry, and email below works the
        // same way.
        coworker.phone?.let { phoneNumbers.add(PhoneNumber(it, null, null)) }
        val emailAddresses = ArrayList<EmailAddress>()
        coworker.email?.let { emailAddresses.add(EmailAddress(it, null, null)) }
        val providerContact =
            ProviderContact(coworker.displayName ?: "", phoneNumbers, emailAddresses)
        view.write(providerContact, "companyCoworker")
        view.clear()
    }

}
