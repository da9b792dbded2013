/*
 * Composable content lambda that draws an IconActionButton showing refreshIcon and wires its click
 * to a remembered object wrapping onClick. That wrapper is rebuilt only when the check on onClick
 * returns true or the slot is still empty, so recompositions otherwise reuse one object.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.overlay.IconActionButton;

public final class ContentButtonWrapper implements Function2 {
    public final Function0<Unit> onClick;

    public ContentButtonWrapper(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the low two bits of the change argument equal 2 (for example 6
        // & 3 = 2) and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(1008535056);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.L(onClick);
            Object rememberedLambda = composer.rememberedValue();
            if (changed || rememberedLambda == Composer.Companion.getEmpty()) {
                rememberedLambda = new ChecklistHolder(onClick);
                composer.updateRememberedValue(rememberedLambda);
            }
            Function0 lambda = (Function0) rememberedLambda;
            composer.D();
            IconActionButton.show(
                    lambda,
                    null,
                    false,
                    null,
                    null,
                    (Function2) ComposableSingletons$ImagePickerScreensKt.refreshIcon,
                    composer,
                    196608,
                    30
            );
        }
        return Unit.INSTANCE;
    }
}
