/*
 * Stores two strings and the changed value so that ImageDetailsKt.DetailRow can be called again
 * with a new Composer.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeStringPairLambda implements Function2 {
    public D.u_2 state;
    public final String value;
    public final int changed;
    public final String label;

    /**
     * invoke passes value, then label, the same order as this constructor. changed | 1 turns 8
     * into 9.
     */
    public RecomposeStringPairLambda(String value, String label, int changed) {
        this.value = value;
        this.label = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        ImageDetailsKt.DetailRow(this.value, this.label, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
