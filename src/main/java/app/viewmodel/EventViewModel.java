package app.viewmodel;

import A9.g0_2;
import A9.i0_2;

import D9.f_2;

import L0.p0_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.S_2;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import continuation.L_2;

public abstract class EventViewModel<Event, Model> extends Q_2 {
    public final f_2 scope;
    public final g0_2 events;
    public final Lazy model;

    public EventViewModel() {
        y2.a_2 parentScope = S_2.a(this);
        CoroutineContext workerContext = (CoroutineContext) p0_2.v.getValue();
        this.scope = L_2.a(parentScope.a.z(workerContext));

        this.events = i0_2.b(0, 20, null, 5);
        // NONE mode skips locking, so the model must first be read from one thread only.
        this.model = LazyKt__LazyJVMKt.b(LazyThreadSafetyMode.NONE, new UiState(this, 0));
    }

    public final void sendEvent(Event event) {
        // Sending does not wait. If events.e rejects the event, the caller gets an
        // IllegalStateException rather than a silent drop.
        if (!events.e(event)) {
            throw new IllegalStateException("Event buffer overflow.".toString());
        }
    }

    public abstract Object render(A9.f_2 flow, Composer composer);
}
