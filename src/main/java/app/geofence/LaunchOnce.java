package app.geofence;

import app.firestore.support.DefaultScope;
import app.ui.ClickCallback;

import continuation.CoroutineLauncher;
import continuation.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke launches a new coroutine, so calling it twice launches twice.
 */
public final class LaunchOnce implements Function0 {
    public final CoroutineScope scope;

    public final ClickCallback callback;

    public final int index;

    public LaunchOnce(DefaultScope scope, ClickCallback callback, int index) {
        this.scope = scope;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // The index is fixed at construction, so every invocation passes the same index.
        PagerScrollCoroutine pagerScrollCoroutine = new PagerScrollCoroutine(this.callback, this.index, null);
        CoroutineLauncher.launch$default(coroutineScope, null, null, pagerScrollCoroutine, 3);
        return Unit.INSTANCE;
    }
}
