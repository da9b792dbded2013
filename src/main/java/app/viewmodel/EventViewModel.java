package app.viewmodel;

import L0.p0_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventViewModel<Event, Model> extends ViewModel {
    public final CoroutineScope scope;
    public final MutableSharedFlow events;
    public final Lazy model;

    public EventViewModel() {
        CoroutineScope parentScope = ViewModelKt.getViewModelScope(this);
        CoroutineContext workerContext = (CoroutineContext) p0_2.v.getValue();
        this.scope = CoroutineScopeKt.CoroutineScope(parentScope.getCoroutineContext().plus(workerContext));

        this.events = SharedFlowKt.MutableSharedFlow(0, 20, BufferOverflow.SUSPEND);
        // NONE mode skips locking, so the model must first be read from one thread only.
        this.model = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UiState(this, 0));
    }

    public final void sendEvent(Event event) {
        // Sending does not wait. If events.tryEmit rejects the event, the caller gets an
        // IllegalStateException rather than a silent drop.
        if (!events.tryEmit(event)) {
            throw new IllegalStateException("Event buffer overflow.".toString());
        }
    }

    public abstract Object render(Flow flow, Composer composer);
}
