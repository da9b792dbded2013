/*
 * Renders one text item from a Composer and an Integer by handing the toolbar_team string to
 * D6_2.b. Unless the skip check returns first, it passes null, zero or false for each other value
 * before the Composer.
 */
package app.projects;

import se.lordevik.R;
import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextItemSix implements Function2 {
    public static final TextItemSix INSTANCE = new TextItemSix();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip the content when the changed flags allow it.
        if ((changed & 3) == 2) {
            // Only changed values whose low two bits are 2 reach this test, such as 2 or 6; 0, 1
            // and 3 do not.
            if (composer.s()) {
                composer.y();
                return Unit.INSTANCE;
            }
        }
        // The trailing 0, 0 and 131070 are passed unchanged on every call.
        D6_2.b(P0.d_2.b(composer, R.string.toolbar_team), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
