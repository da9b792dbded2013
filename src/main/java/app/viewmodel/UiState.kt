package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.CompositionHost
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Makes an EventViewModel's model: runs render in a composition of its own on the main looper and
 * publishes each result, until the view model's scope ends.
 */
class UiState(private val viewModel: EventViewModel<*, *>, private val kind: Int) : () -> StateFlow<Any?> {
    override fun invoke(): StateFlow<Any?> {
        val content = ViewModelContentLambda(viewModel)
        var model: MutableStateFlow<Any?>? = null
        var first: Any? = null
        val host = CompositionHost()
        host.setContent {
            val value = content.invoke(currentComposer, 0)
            first = value
            model?.value = value
        }
        val result = MutableStateFlow(first)
        model = result
        viewModel.scope.coroutineContext[Job]?.invokeOnCompletion {
            Handler(Looper.getMainLooper()).post { host.dispose() }
        }
        return result
    }
}
