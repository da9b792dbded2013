/*
 * Wraps a call to AddEmailScreenKt.AddEmailScreen as a function of a Composer and an Integer,
 * replaying the content callback and flags stored at construction.
 */
package account.email;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    public ContentLambda(int changedFlags, Function0 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The incoming Integer is ignored; the stored flags get bit 0 set before going through
        // j_2.d.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        AddEmailScreenKt.AddEmailScreen(this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
