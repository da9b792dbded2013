/*
 * Handles completion of a Firestore write that yields a DocumentReference. On success the view
 * model state becomes Success with the new document's id. Otherwise it becomes Error with a
 * localized message and the failure is logged.
 */
package app.company3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.flow.update

class CreateCompanyListener(val viewModel: CompanyViewModel) : OnCompleteListener<DocumentReference> {

    override fun onComplete(result: Task<DocumentReference>) {
        if (result.isSuccessful) {
            viewModel.mutableState.update {
                CompanyState.Success(
                    result.result.id,
                )
            }
        } else {
            viewModel.mutableState.update {
                CompanyState.Error(viewModel.resources.getString(2131886729))
            }
            val exception = result.exception!!
            // Logs the underlying cause when one exists, else the exception itself.
            viewModel.logger.logError("Could not create company", exception.cause ?: exception)
        }
    }
}
