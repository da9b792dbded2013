/*
 * Shared body that draws one fixed string resource with MaterialText.text, leaving all other text
 * arguments null, zero or false.
 */
package app.requests.ui;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public static final TextLambda INSTANCE;

    static {
        TextLambda instance = new TextLambda();
        INSTANCE = instance;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Drawing happens unless the low two bits of changed are 2 and composer.s() returns true;
        // then only composer.y() runs.
        if ((changed & 3) != 2 || !composer.s()) {
            String text = StringResources.getString(composer, 2131886794);
            MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
