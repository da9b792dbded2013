package app.coworkers

/**
 * The list's add button: opens the add-coworker screen of the view model's company.
 */
class CoworkerAddAction(
    private val navigateToCompanyCoworkerAdd: (String) -> Unit,
    private val viewModel: CoworkerListViewModel,
) : () -> Unit {
    override fun invoke() {
        navigateToCompanyCoworkerAdd(viewModel.companyId)
    }
}
