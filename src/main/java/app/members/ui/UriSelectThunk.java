/*
 * Hands the Uri stored at construction to the selection callback each time it is invoked, so
 * repeated calls report the same Uri; returns Unit.
 */
package app.members.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriSelectThunk implements Function0 {
    public final Function1<Uri, Unit> onUriSelected;
    public final Uri uri;

    public UriSelectThunk(Uri uri, Function1 onUriSelected) {
        this.onUriSelected = onUriSelected;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        this.onUriSelected.invoke(this.uri);
        return Unit.INSTANCE;
    }
}
