/*
 * Emits the stored text through D6_2.b when invoked with a Composer, unless the runtime allows the
 * call to be skipped.
 */
package app.drawer;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final String text;

    public TitleContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // (flags & 3) == 2 together with composer.s() lets the call be skipped, so y() is called
        // and no text is emitted. For example, flags 2 may skip, while flags 0 or 3 always draw.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            // Only the text is supplied from this object; every other argument is a fixed
            // constant, so each title is drawn with the same settings.
            D6_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
        }

        return Unit.INSTANCE;
    }
}
