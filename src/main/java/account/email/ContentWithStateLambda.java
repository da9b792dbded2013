/*
 * Wraps a call to AddEmailScreenKt.AddEmailRoute as a function of a Composer and an Integer,
 * replaying the view model, content callback and flags captured in the constructor.
 */
package account.email;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithStateLambda implements Function2 {
    public final AddEmailViewModel state;
    public final Function0 content;
    public final int changedFlags;

    public ContentWithStateLambda(AddEmailViewModel state, Function0 content, int changedFlags) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The passed Integer is unboxed and dropped; only the stored flags, with bit 0 set, go
        // through j_2.d.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        AddEmailScreenKt.AddEmailRoute(this.state, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
