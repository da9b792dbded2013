/*
 * Composable content lambda that lays out ScaffoldComposable.scaffold with the warningText slot
 * and an action slot built from ContentButtonWrapper, so onClick reaches the refresh button two
 * levels down.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.overlay.ScaffoldComposable;
import lambdas.ComposableLambdaFactory;

public final class ContentScaffold implements Function2 {
    public final Function0<Unit> onClick;

    public ContentScaffold(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Change bits whose low two bits are 2, with a skipping composer, leave this group
        // untouched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh ContentButtonWrapper is made on each run and handed to composableLambda
            // together with the key and the current composer.
            ScaffoldComposable.scaffold(
                    ComposableSingletons$ImagePickerScreensKt.warningText,
                    null,
                    ComposableLambdaFactory.composableLambda(
                            1137374535,
                            composer,
                            new ContentButtonWrapper(onClick)
                    ),
                    null,
                    0f,
                    null,
                    null,
                    composer,
                    390,
                    250
            );
        }
        return Unit.INSTANCE;
    }
}
