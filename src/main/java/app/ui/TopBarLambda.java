/*
 * Stateless singleton that draws one string, read by P0.d_2.b for its own fixed resource id,
 * through D6_2.b.
 */
package app.ui;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped via composer.y() only when the low two flag bits equal 2 and
        // composer.s() is true; flags 0, 1 or 3 always draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            D6_2.b(P0.d_2.b(composer, 2131886573), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
