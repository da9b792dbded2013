/*
 * Zero-argument callback that binds one Uri when it is constructed and hands that Uri to
 * onUriSelected each time it is invoked. The raw Function1 parameter is stored in a field typed
 * Function1<Uri, Unit>.
 */
package app.members.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriSelectedAction implements Function0 {

    public final Function1<Uri, Unit> onUriSelected;
    public final Uri uri;


    public UriSelectedAction(Uri uri, Function1 onUriSelected) {
        this.onUriSelected = onUriSelected;
        this.uri = uri;
    }


    @Override
    public final Object invoke() {
        this.onUriSelected.invoke(this.uri);
        return Unit.INSTANCE;
    }
}
