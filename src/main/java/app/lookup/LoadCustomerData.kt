package app.lookup

/**
 * Feeds the customer flow for both stored ids into CustomerCollector.
 */
suspend fun LoadCustomerData(viewModel: CustomerViewModel) {
    viewModel.dataSource
        .customerFlow(viewModel.ids.companyId, viewModel.ids.customerId)
        .collect(CustomerCollector(viewModel))
}
