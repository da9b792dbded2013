/*
 * Singleton composable lambda that passes S.Y_2.a() to m3_2.b with fixed arguments, or runs
 * composer.y() when the changed argument's low two bits equal 2 and composer.s() returns true.
 */
package app.drawer;

import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public static final PlaceholderComposable instance = new PlaceholderComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.s()) {
            m3_2.b(S.Y_2.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
