/*
 * Sets the captured raw MutableState to Boolean.FALSE on every call; its readers must expect a
 * Boolean there.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableFlagAction implements Function0 {
    public final MutableState flag;

    public DisableFlagAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
