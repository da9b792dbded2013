/*
 * Draws a V.l3_2 button showing ComposableSingletons2's textFive, whose click runs onBack through
 * a CallbackRunner kept in the composer's remembered slot. ToggleSectionContent builds one of
 * these around its captured Function0 for its back button.
 */
package app.login;

import V.l3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RememberedBackCallbackContent implements Function2 {
    public final Function0<Unit> onBack;

    public RememberedBackCallbackContent(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(770892517);
            Function0<Unit> onBack = this.onBack;
            // A new CallbackRunner is created only when composer.L(onBack) is true or the slot
            // equals Composer.a_2.a. Otherwise the stored one is reused, so the button keeps one
            // handler across passes.
            boolean changed = composer.L(onBack);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.a_2.a) {
                // The wrapper runs onBack and returns Unit, so the button receives a handler whose
                // result is always Unit.
                remembered = new CallbackRunner(onBack);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.D();
            l3_2.a(onClick, null, false, null, null, (Function2) ComposableSingletons2.INSTANCE.getTextFive(), composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
