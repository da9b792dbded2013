/*
 * Composable content that shows a Button labelled by buttonLabelOne whose click sets the visible
 * flag to false through a remembered HideFlagAction.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.layout.overlay.Button;

public final class ImageSourceDialogContent implements Function2 {
    /**
     * State the button sets to false when clicked.
     */
    public final MutableState<Boolean> visible;

    public ImageSourceDialogContent(MutableState<Boolean> visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped when the change bits & 3 equal 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(-43671621);
            // The action is built only when the slot holds Composer.Companion.getEmpty(); nothing
            // here compares visible, so the first HideFlagAction stays in use while the slot keeps
            // it.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new HideFlagAction(visible);
                composer.updateRememberedValue(cached);
            }
            composer.D();
            Button.show(
                    (Function0) cached,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableSingletons$ImagePickerScreensKt.buttonLabelOne,
                    composer,
                    805306374,
                    510
            );
        }
        return Unit.INSTANCE;
    }
}
