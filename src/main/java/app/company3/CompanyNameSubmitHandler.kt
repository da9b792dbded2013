/*
 * Validates a submitted company name, updates the view model's state, and for a non-empty name
 * adds a company document to the companies collection with the current user as owner. The outcome
 * of that write goes to CreateCompanyListener.
 */
package app.company3

import app.analytics2.ButtonClickedEvent
import se.lordevik.R
import se.lordevik.entities.Company
import kotlinx.coroutines.flow.update

internal class CompanyNameSubmitHandler(
    private val viewModel: CompanyViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        val currentState = viewModel.mutableState
        if (name.isEmpty()) {
            currentState.update {
                CompanyState.Error(viewModel.resources.getString(R.string.create_company_error_empty_name))
            }
        } else {
            currentState.update { CompanyState.Loading }
        }
        // This also runs for an empty name, after the Error state is set, so submitting without a
        // signed-in user throws here.
        val user = viewModel.firebaseAuth.currentUser!!
        val userId = user.uid
        viewModel.tracker.track(ButtonClickedEvent(ButtonClickedEvent.ButtonType.CreateCompany.INSTANCE))
        if (name.isNotEmpty()) {
            val ownership = mapOf(
                userId to "owner"
            )
            val company = Company(name = name, access = ownership)
            viewModel.firebaseFirestore.collection("companies")
                .add(company)
                .addOnCompleteListener(CreateCompanyListener(viewModel))
        }
    }
}
