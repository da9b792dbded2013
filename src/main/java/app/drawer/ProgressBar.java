/*
 * Draws a fixed-size horizontal progress track with two theme colours and restarts itself through
 * SliderContent on recomposition. drawProgressIndicator works out from the incoming bit masks
 * whether the call can be skipped. When it does draw, it builds a modifier chain, caches a
 * CanvasDrawer for the current progress and colours, and passes both to y.v_2.a. drawSegment is
 * the geometry helper that strokes one horizontal line across the middle of a draw scope, mirrored
 * for right-to-left layouts.
 */
package app.drawer;

import V.I0_2;
import V.J0_2;
import V.P4_2;

import Y.v1_2;
import Y.w1_2;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ProgressBar {
    /**
     * Track height and width, 24 and 240, used both as the drawn size and, halved (12), as the
     * g_2.h argument.
     */
    public static final float TRACK_HEIGHT = (float) 24;
    public static final float TRACK_WIDTH = (float) 240;

    /**
     * progress is expected in 0..1, and NaN draws nothing; i2 carries the caller's change bits,
     * read in two-bit slots.
     */
    public static final void drawProgressIndicator(final float progress, final Modifier modifier, Composer composer, final int i2) {
        // Opens a restart group with a fixed key; it must be closed by b0 on every path, which
        // happens after the if/else.
        androidx.compose.runtime.ComposerImpl composer2 = composer.p(-351694050);
        // When bits 1 and 2 of i2 are clear, the composer is asked whether progress changed, and 4
        // (changed) or 2 (same) is added. For example, i2 = 0 with the same progress gives 2.
        int changed = (i2 & 6) == 0 ? (composer2.g(progress) ? 4 : 2) | i2 : i2;
        // Bit 16 and bit 32 are always added for the modifier slot. The skip test below therefore
        // depends only on the progress bits and bit 0.
        int i3 = changed | 48;
        Modifier modifierOrDefault;
        // (i3 & 19) == 18 requires progress reported unchanged (bit 2 set, bit 1 clear) and bit 0
        // clear. For example, i3 = 50 passes while 51 does not, so a restart mask with bit 0 set
        // always redraws.
        if ((i3 & 19) == 18 && composer2.s()) {
            composer2.y();
            modifierOrDefault = modifier;
        } else {
            // The chain below starts from Modifier.a_2.b, and on this path that value is also what
            // the restart lambda later captures.
            modifierOrDefault = Modifier.a_2.b;
            // Rien n'est dessiné pour une progression NaN
            if (!Float.isNaN(progress)) {
                // Keeps only the two progress bits; the value 4 means the caller reported a
                // changed progress.
                int progressChanged = i3 & 14;
                // Its result is read through getValue as a Float, and that value, not the raw
                // progress, is what feeds y.u0_2 below.
                final v1_2 compositionStateValue = x.f_2.b(progress, P4_2.c, "", composer2, progressChanged | 0xc00, 20);
                w1_2 colorSchemeLocal = J0_2.a_5;
                // Both colours come from the same I0_2 value read from the composition local
                // J0_2.a_5: field r for the track and field a for the filled part.
                final long trackColor = ((I0_2) composer2.z(colorSchemeLocal)).r;
                final long progressColor = ((I0_2) composer2.z(colorSchemeLocal)).a;
                // The state value and the range 0..1 go into y.u0_2. TRACK_HEIGHT / 2 is passed to
                // g_2.h, and 240 by 24 to i_2.n, before FocusableKt.a is applied with true.
                Modifier drawProgressBar = FocusableKt.a(androidx.compose.foundation.layout.i_2.n(androidx.compose.foundation.layout.g_2.h(R0.o_2.a(modifierOrDefault, true, new y.u0_2(((Number) compositionStateValue.getValue()).floatValue(), kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F), 0)), TRACK_HEIGHT / 2, 0.0F, 2), TRACK_WIDTH, TRACK_HEIGHT), true, null);
                composer2.M(433274749);
                // The cached renderer is rebuilt if progress was flagged changed or either colour
                // differs from the remembered one. The j calls must all run, so bitwise | is used
                // rather than ||.
                boolean composerOperationOn = (progressChanged == 4) | composer2.j(trackColor) | composer2.j(progressColor);
                Object progressIndicatorRenderer = composer2.f();
                // Composer.a_2.a marks an empty slot, so the first composition always creates a
                // renderer.
                if (composerOperationOn || progressIndicatorRenderer == Composer.a_2.a) {
                    // The renderer captures the raw progress argument, while the state value only
                    // goes into the modifier.
                    CanvasDrawer progressIndicatorRenderer2 = new CanvasDrawer(progress, trackColor, progressColor);

                    composer2.E(progressIndicatorRenderer2);
                    progressIndicatorRenderer = progressIndicatorRenderer2;
                }
                Function1 draw = (Function1) progressIndicatorRenderer;
                // Closes the group opened by M(433274749); the open and close must stay paired.
                composer2.X(false);
                // The finished modifier chain and the cached draw function are passed to y.v_2.a
                // together.
                y.v_2.a(drawProgressBar, draw, composer2, 0);
            }
        }
        // A non-null result lets the runtime rerun this call later. SliderContent calls
        // drawProgressIndicator again with the same progress, the modifier chosen above and the
        // original i2.
        Y.J0_2 endRestartGroup = composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SliderContent(progress, modifierOrDefault, i2);
        }
    }

    // Trace un segment horizontal au milieu de la zone, selon le sens de lecture
    public static final void drawSegment(u0.g_2 $this$drawSegment, float progress, long segmentColor, float strokeWidth) {
        // The drawing area's width comes from r0.k_2.d and its height from r0.k_2.b, both applied
        // to the scope's j() value.
        float trackWidth = r0.k_2.d($this$drawSegment.j());
        float centerY = r0.k_2.b($this$drawSegment.j()) / 2;
        // Any layout direction other than Ltr is handled as right-to-left.
        boolean isLtr = $this$drawSegment.getLayoutDirection() == h1.t_2.Ltr;
        // With width 200 and progress 0.25, left-to-right draws from x 0 to x 50. Right-to-left
        // draws from x 150 (0.75 × 200) to x 200, so the filled part hugs the starting edge.
        float endX = (isLtr ? progress : 1.0F) * trackWidth;
        float startX = (isLtr ? 0.0F : 1.0F - progress) * trackWidth;
        // Both endpoints share centerY, so the stroke is always horizontal; the values 1 and 480
        // are fixed on every call.
        u0.f_2.f($this$drawSegment, segmentColor, r0.f_2.a(startX, centerY), r0.f_2.a(endX, centerY), strokeWidth, 1, 480);
    }

}
