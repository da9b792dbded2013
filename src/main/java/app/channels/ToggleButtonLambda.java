/*
 * Restart callback for JumpToBottomButtonKt.JumpToBottomButton. It keeps the boolean, the click
 * callback, the Modifier and the change flags, then reruns the call with the lowest flag bit set
 * via j_2.d.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes flags, Modifier, callback and then the boolean, while
     * JumpToBottomButton receives them as boolean, callback, Modifier, so callers must follow the
     * constructor's order.
     */
    public ToggleButtonLambda(int i, Modifier modifier, Function0 function0, boolean z) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changed | 1);
        Function0 function0 = this.onClick;
        JumpToBottomButtonKt.JumpToBottomButton(this.enabled, function0, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
