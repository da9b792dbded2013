/*
 * Singleton composable body that, unless skipped, calls D6_2.b with what d_2.b returns for the
 * composer and a fixed int.
 */
package app.checklist.ui;

import V.D6_2;

import P0.d_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same call shape as SubtitleTextContent; only the int passed to d_2.b differs, and
            // the remaining arguments are null, zero or false.
            D6_2.b(d_2.b(composer, 2131886776), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
