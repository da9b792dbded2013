/*
 * Draws one text item, taken from P0.d_2.b, using field d of the J6_2 consumed from K6_2.a_5.
 * AuthComposables wraps the single INSTANCE as buttonLabelOne.
 */
package app.login;

import V.D6_2;
import V.J6_2;
import V.K6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyLabelContent implements Function2 {
    public static final EmptyLabelContent INSTANCE = new EmptyLabelContent();

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits equal 2 and the composer is skipping, the body is skipped. For
        // example, flags 6 skip, while flags 3 always draw.
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            D6_2.b(P0.d_2.b(composer, 2131886408), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J6_2) composer.consume(K6_2.a_5)).d, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
