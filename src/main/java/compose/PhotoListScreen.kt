package compose

import app.coworkers.CoworkerListViewModel
import app.coworkers.CoworkerMember

/**
 * The click on a coworker row: opens that coworker of the view model's company. [kind] is the
 * form the list hands it (1 for a coworker row) and does not change what the click does.
 */
class PhotoListScreen(
    private val navigateToCompanyCoworker: (String, String) -> Unit,
    private val viewModel: CoworkerListViewModel,
    val kind: Int,
) : (CoworkerMember) -> Unit {
    override fun invoke(coworker: CoworkerMember) {
        navigateToCompanyCoworker(viewModel.companyId, coworker.documentId)
    }
}
