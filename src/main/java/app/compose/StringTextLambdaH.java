/*
 * Composable function that, unless skipped, resolves one string resource through the composer and
 * displays it with MaterialText.text, using mostly null, zero or false defaults.
 * ComposableSingletons.textContentD wraps its shared instance.
 */
package app.compose;

import resources.StringResources;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextLambdaH implements Function2 {
    public static final StringTextLambdaH INSTANCE = new StringTextLambdaH();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(StringResources.stringResource(composer, 2131886738),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
