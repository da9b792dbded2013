/*
 * Shared body that draws one fixed string resource as text; ComposeLambdas wraps its single
 * instance as titleLambda.
 */
package app.requests.ui;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class TitleLambda implements Function2<Composer, Integer, Unit> {
    public static final TitleLambda INSTANCE;

    static {
        TitleLambda instance = new TitleLambda();
        INSTANCE = instance;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int skippable;
        // skippable is 1 only when changed & 3 equals 2, as for changed 2 or 6. Changed 0, 1 or 3
        // always draws; otherwise composer.s() decides.
        if ((changed & 3) == 2) {
            skippable = 1;
        } else {
            skippable = 0;
        }

        if (skippable != 0 && composer.s()) {
            composer.y();
        } else {
            String title = StringResources.getString(composer, 2131886725);
            MaterialText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
