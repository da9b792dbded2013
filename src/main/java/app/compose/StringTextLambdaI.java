/*
 * Composable function that, unless skipped, shows one string resource through MaterialText.text.
 * With changed 2 and a skipping composer it only calls skipToGroupEnd.
 * ComposableSingletons.textContentE wraps its shared instance.
 */
package app.compose;

import resources.StringResources;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextLambdaI implements Function2 {
    public static final StringTextLambdaI INSTANCE = new StringTextLambdaI();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(StringResources.stringResource(composer, 2131886391),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
