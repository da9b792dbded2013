/*
 * Resolves the string resource id it was given through StringResources.getString and draws it with
 * MaterialText.text, leaving every other text argument null, zero or false.
 */
package app.requests.ui;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class MessageText implements Function2<Composer, Integer, Unit> {

    public final int messageRes;

    public MessageText(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int skipBits = changed & 3;
        boolean skippable = false;
        if (skipBits == 2) {
            skippable = true;
        }

        // Text is drawn unless the low two bits of changed are exactly 2 and composer.s() returns
        // true, in which case only composer.y() runs.
        if (skippable && composer.s() == true) {
            composer.y();
        } else {
            String message = StringResources.getString(composer, this.messageRes);
            MaterialText.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
