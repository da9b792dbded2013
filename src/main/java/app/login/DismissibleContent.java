/*
 * Two-argument Compose content that passes l3_2.a a click handler wrapping onDismiss, together
 * with ComposableSingletons2's getTextFour content. The handler is kept in the composer's
 * remembered slot and is rebuilt only under the condition checked below.
 */
package app.login;

import V.l3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissibleContent implements Function2 {
    public final Function0<Unit> onDismiss;

    public DismissibleContent(Function0<Unit> onDismiss) {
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
            composer.M(1144165530);
            Function0<Unit> dismiss = this.onDismiss;
            // This flag, together with the comparison of the remembered value against
            // Composer.a_2.a, decides whether a new UnitActionInvoker is built and handed to
            // composer.E.
            boolean changed = composer.L(dismiss);
            Object remembered = composer.f();
            // Reuse the remembered click handler unless the dismiss callback changed
            if (changed || remembered == Composer.a_2.a) {
                remembered = new UnitActionInvoker(dismiss);
                composer.E(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.D();
            // onClick is the remembered handler or the one just stored. The values 196608 and 30
            // are passed through to l3_2.a as they stand.
            l3_2.a(onClick, null, false, null, null, ComposableSingletons2.INSTANCE.getTextFour(), composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
