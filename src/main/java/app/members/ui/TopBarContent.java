/*
 * Composable content lambda that renders a top app bar titled by DialogLambdas.titleLambda. An
 * IconButtonContent built from onBack goes in its third argument, so the back callback reaches an
 * icon button's click rather than being called here.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import app.composition.ComposableLambdaFactory;
import app.layout.overlay.ScaffoldComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {

    public final Function0<Unit> onBack;


    public TopBarContent(Function0<Unit> onBack) {
        this.onBack = onBack;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Example for the test below: changed 2 or 6 gives a low-bit value of 2 and may skip,
        // while 0, 1 or 3 never do.
        int changed = ((Number)changedArg).intValue();
        // Skip recomposition when nothing changed and skipping is allowed
        if ((changed & 3) == 2 &&
                composer.s()) {
            composer.y();
        } else {
            ScaffoldComposable.topAppBar(DialogLambdas.titleLambda, null, ComposableLambdaFactory.composableLambda(
                    -1359116146, composer, new IconButtonContent(this.onBack)), null, 0.0F, null, null, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
