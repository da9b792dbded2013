/*
 * Passes the URI now held in uriState to callback, but only when invoked with true; false leaves
 * callback uncalled.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmedUriConsumer implements Function1 {
    public final Function1 callback;
    public final MutableState uriState;

    public ConfirmedUriConsumer(MutableState uriState, Function1 callback) {
        this.callback = callback;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object confirmed) {
        // The argument is unboxed, so it must be a non-null Boolean; the URI is read at call time
        // and may itself be null.
        if ((Boolean) confirmed) {
            Uri uri = (Uri) uriState.getValue();
            callback.invoke(uri);
        }
        return Unit.INSTANCE;
    }
}
