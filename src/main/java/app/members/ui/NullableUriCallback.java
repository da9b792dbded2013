/*
 * Accepts a Uri that may be null and passes it to the stored callback only when it is non-null. A
 * null Uri does nothing, and Unit is returned either way.
 */
package app.members.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullableUriCallback implements Function1 {
    public final Function1 onUriSelected;

    public NullableUriCallback(Function1 onUriSelected) {
        this.onUriSelected = onUriSelected;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            this.onUriSelected.invoke(uri);
        }

        return Unit.INSTANCE;
    }
}
