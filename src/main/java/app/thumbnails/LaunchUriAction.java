/*
 * Click action that launches a coroutine in the captured scope to run an OpenPhotoIntent for the
 * stored Context and Uri, returning without waiting for it.
 */
package app.thumbnails;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchUriAction implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final Uri uri;

    public LaunchUriAction(CoroutineScope scope, Context context, Uri uri) {
        this.scope = scope;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Every call launches a fresh OpenPhotoIntent; the context and uri are held by reference.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The returned Job is discarded, so a single launch can't be awaited or cancelled here;
        // only cancelling the scope stops it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenPhotoIntent(this.context, this.uri).run(continuation));
        return Unit.INSTANCE;
    }
}
