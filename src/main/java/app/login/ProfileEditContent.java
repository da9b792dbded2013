/*
 * Draws a V.l3_2 button with ComposableSingletons2's textSeven as content. Its click handler is
 * cached in the composer's remembered slot, so the button gets the same Function0 across passes
 * until onClick itself is replaced.
 */
package app.login;

import V.l3_2;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws an action button whose handler is a remembered ToggleOrInvokeCallback built with 1 around
 * onClick.
 */
public final class ProfileEditContent implements Function2 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(-930555202);
            Function0<Unit> onClick = this.onClick;
            // When composer.L(onClick) is true or the stored slot equals Composer.a_2.a, a new
            // wrapper replaces the remembered one; otherwise the earlier wrapper is reused.
            boolean changed = composer.L(onClick);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.a_2.a) {
                // Kind 1 makes ToggleOrInvokeCallback run onClick rather than flip a state.
                remembered = new ToggleOrInvokeCallback(onClick, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 rememberedClick = (Function0) remembered;
            composer.D();
            // 196608 and 30 are passed through unchanged as the two trailing int arguments,
            // together with the remembered handler.
            l3_2.a(rememberedClick, null, false, null, null, (Function2) ComposableSingletons2.INSTANCE.getTextSeven(), composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }

    public ProfileEditContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
