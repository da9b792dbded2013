/*
 * Replays a LabelTextKt.LabelText call with the captured text: invoke discards its own second
 * argument, sets bit 0 of the stored flags, passes them through Y.j_2.d and calls LabelText.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRecomposer implements Function2 {
    public final String text;
    public final int changed;

    public IconRecomposer(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = Y.j_2.d(this.changed | 1);
        LabelTextKt.LabelText(this.text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
