/*
 * Stores a Modifier and the changed value so that LinkAccountScreenKt.EmailLinkPreview can be
 * called again later with whatever Composer invoke receives.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;

    public ModifierLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changed | 1 sets the lowest bit before Y.j_2.d, so 0 becomes 1.
        LinkAccountScreenKt.EmailLinkPreview(this.modifier, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
