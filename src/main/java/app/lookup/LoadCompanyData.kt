package app.lookup

/**
 * Feeds the company flow for the view model's companyId into CompanyCollector.
 */
suspend fun LoadCompanyData(viewModel: CustomerViewModel) {
    viewModel.dataSource.companyFlow(companyId = viewModel.ids.companyId)
        .collect(CompanyCollector(viewModel))
}
