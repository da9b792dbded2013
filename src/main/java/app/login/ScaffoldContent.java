/*
 * Composable content lambda that, unless skipped, calls V.K_2.d with the empty lambda from
 * ComposableSingletons. It also passes a slot built by g0.b_2.d from a new ButtonContent wrapping
 * content.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function0<Unit> content;

    public ScaffoldContent(Function0<Unit> function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ButtonContent is created on each non-skipped invocation and handed to g0.b_2.d
            // with the composer.
            V.K_2.d(ComposableSingletons.INSTANCE.getEmptyLambda(), null, g0.b_2.d(1025652583, composer, new ButtonContent(this.content)), null, 0.0f, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
