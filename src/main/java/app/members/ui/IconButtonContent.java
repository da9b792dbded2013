/*
 * Composable content lambda that renders an icon button drawn by DialogLambdas.iconLambda. The
 * button's click runs the stored onClick through an InvokeAction wrapper that is kept between
 * passes.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import app.layout.overlay.Button2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {

    public final Function0<Unit> onClick;


    public IconButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            composer.M(-1363217267);
            Function0<Unit> function0 = this.onClick;
            boolean l1 = composer.L(function0);
            // Reuse the remembered callback unless the click handler changed
            Object cached = composer.f();
            // A new InvokeAction is built and stored when l1 is true or the value read back equals
            // Composer.a_2.a. Otherwise the earlier wrapper, still bound to the onClick it
            // captured, is passed to the button.
            if (l1 || cached == Composer.a_2.a) {
                cached = new InvokeAction(function0);
                composer.E(cached);
            }
            Function0 clickAction = (Function0) cached;
            composer.D();
            Button2.iconButton(
                    clickAction, null, false, null, null, (Function2) DialogLambdas.iconLambda,
                    composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
