/*
 * Restart callback for BackPressHandler.BackHandler. It keeps the Function0 it was given and the
 * caller's flags, and reruns the call with the lowest flag bit set via j_2.d.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Function0 content;
    public final int changed;

    /**
     * The arguments arrive as flags first and the function second, the reverse of the field order.
     */
    public ScreenContentLambda(int i, Function0 function0) {
        this.content = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changed | 1);
        BackPressHandler.BackHandler(this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
