/*
 * On each invoke it sets the held MutableState to Boolean.TRUE and returns Unit; nothing here
 * resets it, so repeated calls leave it true.
 */
package app.contacts.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueStateLambda implements Function0 {
    public final MutableState flag;

    public SetTrueStateLambda(MutableState mutableState) {
        this.flag = mutableState;
    }

    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
