/*
 * No-argument callback that launches a PagerScrollCoroutine for the stored PagerState and index in
 * the stored scope each time it is invoked. It returns Unit without waiting for the coroutine.
 */
package app.geofence;

import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnce implements Function0 {
    public final CoroutineScope scope;

    public final PagerState callback;

    public final int index;

    public LaunchOnce(CoroutineScope scope, PagerState callback, int index) {
        this.scope = scope;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        PagerScrollCoroutine pagerScrollCoroutine = new PagerScrollCoroutine(this.callback, this.index, null);
        // An empty context and DEFAULT start leave the scope's own context and dispatcher in
        // charge. A second invoke starts a second, independent coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pagerScrollCoroutine);
        return Unit.INSTANCE;
    }
}
