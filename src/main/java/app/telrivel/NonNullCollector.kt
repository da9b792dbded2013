/*
 * Unwraps each Resource for a plain collector: every value goes through logOnError with the view
 * model's store, and only non-null data reaches the delegate.
 */
package app.telrivel

import resource.Resource
import results.logOnError
import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector<T>(
    private val delegate: FlowCollector<T>,
    private val viewModel: TelriVelDetailViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        value.logOnError(viewModel.store)
        val data = value.data
        if (data != null) {
            delegate.emit(data)
        }
    }
}
