/*
 * Stores the URI captured at construction into uriState when invoked, so later reads of that state
 * return this URI; a null uri clears it.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetUriAction implements Function0 {
    public final Uri uri;
    public final MutableState<Uri> uriState;

    public SetUriAction(Uri uri, MutableState<Uri> uriState) {
        this.uri = uri;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        uriState.setValue(uri);
        return Unit.INSTANCE;
    }
}
