/*
 * Restart callback built by ProgressBar.drawProgressIndicator. invoke calls that method again with
 * the captured progress, modifier and flags, after setting bit 0 on the flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final int changed;

    public SliderContent(float progress, Modifier modifier, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only makes a null flags argument fail with NullPointerException.
        flagsArg.getClass();
        // Setting bit 0 means (mask & 19) can never equal 18 in drawProgressIndicator, so every
        // restart redraws rather than skipping.
        final int changed = this.changed | 1;
        final float progress = this.progress;
        final Modifier modifier = this.modifier;
        ProgressBar.drawProgressIndicator(progress, modifier, composer, Y.j_2.d(changed));
        return Unit.INSTANCE;
    }
}
