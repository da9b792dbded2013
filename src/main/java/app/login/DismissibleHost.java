/*
 * Two-argument Compose content that gives V.K_2.d the getIconTwo content from
 * ComposableSingletons2 and a DismissibleContent built around onDismiss, which is wrapped by
 * g0.b_2.d under the key -175080704.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissibleHost implements Function2 {
    public final Function0<Unit> onDismiss;

    public DismissibleHost(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags equal 2 and composer.s() returns true, only
        // composer.y() runs.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            // A new DismissibleContent is created each time this branch runs, and each one
            // captures the same onDismiss.
            V.K_2.d(ComposableSingletons2.INSTANCE.getIconTwo(), null, g0.b_2.d(-175080704, composer, new DismissibleContent(this.onDismiss)), null, 0.0f, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
