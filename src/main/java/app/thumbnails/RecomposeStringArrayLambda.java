/*
 * Stores a label, a String array and the changed value so that ImageDetailsKt.DetailRowList can be
 * called again with a new Composer.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeStringArrayLambda implements Function2 {
    public D.u_2 state;
    public final String[] value;
    public final int changed;
    public final String label;

    /**
     * The array is held by reference, not copied. label is passed first in invoke, and changed | 1
     * turns 2 into 3.
     */
    public RecomposeStringArrayLambda(String label, String[] value, int changed) {
        this.value = value;
        this.label = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        ImageDetailsKt.DetailRowList(this.label, this.value, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
