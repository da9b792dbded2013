/*
 * Passes the Uri captured at construction to the stored callback when invoked and returns Unit. A
 * captured null is passed on as null.
 */
package app.members.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriConfirmAction implements Function0 {
    public final Function1<Uri, Unit> onUriSelected;
    public final Uri uri;

    public UriConfirmAction(Uri uri, Function1 onUriSelected) {
        this.onUriSelected = onUriSelected;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        this.onUriSelected.invoke(this.uri);
        return Unit.INSTANCE;
    }
}
