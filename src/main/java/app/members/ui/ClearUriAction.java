/*
 * Writes the Uri captured at construction into the shared Uri state when invoked, so readers of
 * that state see it. If the captured Uri is null, the state becomes null.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearUriAction implements Function0 {
    public final Uri uri;
    public final MutableState<Uri> uriState;

    public ClearUriAction(Uri uri, MutableState<Uri> uriState) {
        this.uri = uri;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        this.uriState.setValue(this.uri);
        return Unit.INSTANCE;
    }
}
