/*
 * Composable content that shows the stored checkbox item's title with a single MaterialText. It
 * skips when the changed mask's low two bits are 2 and the composer allows skipping.
 */
package app.members.ui;

import app.checklist5.CheckboxItem;

import androidx.compose.runtime.Composer;

import app.layout.overlay.MaterialText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentHost implements Function2 {
    public final CheckboxItem item;

    public ItemContentHost(CheckboxItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a mask of 2 or 6 can skip, while 0, 1 or 3 always draws the text.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
