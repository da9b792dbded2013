package app.company2

import app.logging.ActionLogger
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import se.lordevik.entities.Company

/**
 * Observes the company and publishes its name into [CompanyViewModel.companyFlow].
 *
 * Errors of the observed flow are reported through the navigator; any state other than
 * [ResourceState.Success] or [ResourceState.Failure.ApiResultError] throws.
 */
class ObserveCompanyAction(
  private val viewModel: CompanyViewModel
) {
  suspend fun invoke() {
    // Upstream errors are wrapped and shown through the navigator. The flow then completes instead
    // of rethrowing, so observation stops.
    viewModel.companyRepository.companyFlow(viewModel.companyState.companyId)
      .catch { error ->
        viewModel.navigator.log(
          RuntimeException("error watching company", error)
        )
      }
      .collect(CompanyStateCollector(viewModel))
  }

  class CompanyStateCollector(
    private val viewModel: CompanyViewModel
  ) : FlowCollector<Resource<Company>> {
    override suspend fun emit(value: Resource<Company>) {
      ActionLogger.logResource(
        value,
        viewModel.navigator
      )
      // Only the company name is kept, and a null name becomes an empty string. Any other state
      // throws from the collector, which the upstream catch does not handle.
      val state = when (val resourceState = value.state) {
        is ResourceState.Success ->
          ResourceState.Success(data = resourceState.data.name.orEmpty())

        is ResourceState.Failure.ApiResultError ->
          resourceState

        else ->
          error("this should not happen: $resourceState")
      }
      viewModel.companyFlow.value = state
    }
  }
}
