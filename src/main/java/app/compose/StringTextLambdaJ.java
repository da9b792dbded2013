/*
 * Composable function that, unless skipped, resolves one string resource and passes it to
 * MaterialText.text with the composer and mostly null, zero or false for the rest.
 * ComposableSingletons.textContentF wraps its shared instance.
 */
package app.compose;

import resources.StringResources;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextLambdaJ implements Function2 {
    public static final StringTextLambdaJ INSTANCE = new StringTextLambdaJ();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(StringResources.stringResource(composer, 2131886395),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
