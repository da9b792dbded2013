/*
 * Builds a Customer from the three current field values, adds it under the view model's company,
 * then navigates back.
 */
package customeredit

import androidx.compose.runtime.MutableState
import se.lordevik.entities.Customer

internal suspend fun saveCustomer(
    viewModel: EditCustomerViewModel,
    navigateBack: () -> Unit,
    stringResState: MutableState<String>,
    emailResState: MutableState<String>,
    phoneResState: MutableState<String>
) {

    val customer = Customer(
        name = stringResState.value,
        email = emailResState.value,
        phone = phoneResState.value
    )
    val companyId = viewModel.company.companyId
    // If this throws, navigateBack is skipped and the screen stays open.
    viewModel.repository.addCustomer(companyId, customer)
    navigateBack()
}
