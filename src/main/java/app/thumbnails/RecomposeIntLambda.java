/*
 * Stores the changed value so that ZalreLorScreenKt.ErrorContent can be called again with the
 * Composer that invoke receives.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeIntLambda implements Function2 {
    public final int changed;

    public RecomposeIntLambda(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changed | 1 sets the lowest bit before Y.j_2.d, so 2 becomes 3.
        ZalreLorScreenKt.ErrorContent((Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
