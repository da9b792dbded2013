/*
 * Composable function that, unless skipped, resolves one string resource through the composer and
 * passes the text to MaterialText.text. It passes the composer and mostly null, zero or false for
 * the other arguments. ComposableSingletons.textContentA wraps its shared instance.
 */
package app.compose;

import resources.StringResources;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextLambdaA implements Function2 {
    public static final StringTextLambdaA INSTANCE = new StringTextLambdaA();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(StringResources.stringResource(composer, 2131886573),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
