/*
 * Base for view models that take events and expose a model: events go into a shared flow, and the
 * model, built by UiState on first read, comes from render run in a composition of its own.
 */
package app.viewmodel

import L0.p0_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class EventViewModel<Event, Model> : ViewModel() {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext.plus(p0_2.v.value))

    /**
     * No replay and room for 20 buffered events, so sendEvent fails only when 20 are already
     * waiting.
     */
    @JvmField
    val events: MutableSharedFlow<Event> = MutableSharedFlow(0, 20, BufferOverflow.SUSPEND)

    /**
     * Built once on first read, without locking.
     */
    @JvmField
    val model: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, UiState(this, 0))

    fun sendEvent(event: Event) {
        // Sending does not wait. If events.tryEmit rejects the event, the caller gets an
        // IllegalStateException rather than a silent drop.
        if (!events.tryEmit(event)) {
            throw IllegalStateException("Event buffer overflow.".toString())
        }
    }

    @Composable
    abstract fun render(events: Flow<Event>): Model
}
