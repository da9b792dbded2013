/*
 * Draws ComposableSingletons2's scaffold content through V.K_2.d, with a g0.b_2.d wrapper around a
 * ProfileEditContent in the third slot. The skip check runs first.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lays out ComposableSingletons2.scaffoldContent, with a ProfileEditContent slot bound to onClick.
 */
public final class ScaffoldedContent implements Function2 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ProfileEditContent is built on every drawing pass; its own remembered wrapper
            // keeps the click handler stable between passes.
            V.K_2.d(ComposableSingletons2.INSTANCE.getScaffoldContent(), null, g0.b_2.d(-906256027, composer, new ProfileEditContent(this.onClick)), null, 0.0f, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }

    public ScaffoldedContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
