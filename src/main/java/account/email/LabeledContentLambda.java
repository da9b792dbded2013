/*
 * Wraps a call to AddEmailScreenKt.AddEmailForm as a function of a Composer and an Integer,
 * passing the stored view model, label string, content callback and flags.
 */
package account.email;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContentLambda implements Function2 {
    public final AddEmailViewModel state;
    public final String label;
    public final Function0 content;
    public final int changedFlags;

    public LabeledContentLambda(AddEmailViewModel state, String label, Function0 content, int changedFlags) {
        this.state = state;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The Integer argument is not used; the stored flags with bit 0 forced on are passed
        // through j_2.d.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        AddEmailScreenKt.AddEmailForm(this.state, this.label, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
