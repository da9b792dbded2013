package app.thumbnails;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import continuation.K_2;

public final class LaunchUriAction implements Function0 {
    public final Context context;
    public final K_2 scope;
    public final Uri uri;

    public LaunchUriAction(D9.f_2 scope, Context context, Uri uri) {
        this.scope = scope;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Every call launches a fresh ContextUriTask; the context and uri are held by reference.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        x9.h_2.c(this.scope, null, null, new ContextUriTask(this.context, this.uri, null), 3);
        return Unit.INSTANCE;
    }
}
