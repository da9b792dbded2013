/*
 * Passes the stored modifier and SignInComponents' card content to V.n0_2.a, with the other slots
 * left null, unless the composer lets the body be skipped.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    /**
     * Captured at construction, so drawing with a different modifier needs a new ModifierContent.
     */
    public final Modifier modifier;

    public ModifierContent(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            V.n0_2.a(this.modifier, null, null, null, null, SignInComponents.INSTANCE.getCardContent(), composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
