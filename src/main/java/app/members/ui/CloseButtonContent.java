/*
 * Composable content lambda that renders ScaffoldComposable.scaffold with its optional arguments
 * left at null or zero, passing a composable lambda built from BottomBarButton(onClose); the close
 * callback is handed on and never invoked here.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import app.composition.ComposableLambdaFactory;
import app.layout.overlay.ScaffoldComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {

    public final Function0<Unit> onClose;


    public CloseButtonContent(Function0<Unit> onClose) {
        this.onClose = onClose;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Only the low two bits of changed are tested below. For example, 6 gives 6 & 3 = 2 and
        // may take the skip path, while 3 or 7 give 3 and always emit the scaffold.
        int changed = ((Number)changedArg).intValue();
        // Skip recomposition when nothing changed and skipping is allowed
        if ((changed & 3) == 2 &&
                composer.s()) {
            composer.y();
        } else {
            ScaffoldComposable.scaffold(null, 0L, 0L, 0.0F, null, null,
                    ComposableLambdaFactory.composableLambda(1796813190, composer, new BottomBarButton(this.onClose)), composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
