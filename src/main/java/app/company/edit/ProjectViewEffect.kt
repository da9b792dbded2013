package app.company.edit

import androidx.compose.runtime.MutableState
import se.lordevik.entities.Company
import se.lordevik.entities.CompanyUpdate

/**
 * Saves the company under the name in [state]; [onDone] runs only when the save succeeded.
 */
class ProjectViewEffect(
    private val owner: EditCompanyViewModel,
    private val company: Company,
    private val onDone: () -> Unit,
    private val state: MutableState<String>,
) {
    suspend fun run() {
        if (owner.saveCompany(CompanyUpdate(company.documentId!!, state.value))) {
            onDone()
        }
    }
}
