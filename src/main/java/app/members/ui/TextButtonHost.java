/*
 * Composable content that renders ScaffoldComposable.scaffold with a BottomBarContent slot
 * wrapping the stored click handler. Apart from that slot and its group key, it matches
 * ButtonContentHost.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import app.layout.overlay.ScaffoldComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonHost implements Function2 {
    public final Function0<Unit> onClick;

    public TextButtonHost(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the mask's low two bits are 2 and the composer can skip, nothing is redrawn; masks
        // 0, 1 or 3 always draw.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldComposable.scaffold(
                    null,
                    0L,
                    0L,
                    0.0F,
                    null,
                    null,
                    g0.b_2.d(282351430, composer, new BottomBarContent(onClick)), composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
