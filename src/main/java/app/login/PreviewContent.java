/*
 * Draws AuthComposables.buttonLabelOne through V.K_2.d, with the other slots null or zero.
 * AuthComposables wraps this INSTANCE as buttonLabelTwo.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading buttonLabelOne runs AuthComposables' static initializer first if it has not
            // run yet.
            V.K_2.d(AuthComposables.buttonLabelOne, null, null, null, 0.0f, null, null, composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
