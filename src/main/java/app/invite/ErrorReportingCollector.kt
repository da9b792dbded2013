package app.invite

import resource.Resource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Invite

// Reports each result to the error logger and forwards its data when present.
class ErrorReportingCollector(
    private val delegate: FlowCollector<Collection<Invite>>,
    private val viewModel: InviteViewModel
) : FlowCollector<Resource<Collection<Invite>>> {
    override suspend fun emit(value: Resource<Collection<Invite>>) {
        ActionLogger.logResource(value, viewModel.errorChannel)
        // Results without data are logged but not forwarded, so the list state keeps its previous
        // value.
        value.data?.let {
            delegate.emit(it)
        }
    }
}
