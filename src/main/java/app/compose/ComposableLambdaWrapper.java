/*
 * Adapts a ComposableLambda into a two-argument function that takes a Composer and changed flags,
 * then either skips its group or runs the wrapped block. It always returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ComposableLambdaWrapper(ComposableLambda block) {
        Function2<Composer, Integer, Unit> fn = (Function2<Composer, Integer, Unit>) (Function2) block;
        this.content = fn;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        // With changed 6, 6 & 3 is 2, so the group is skipped if the composer is skipping. With
        // changed 0 or 3 the wrapped block runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Delegates to the wrapped content with no changed flags
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
