/*
 * Stores an ImageWithLabels and the changed value so that ImageDetailsKt.ImagePreview can be
 * called again with a new Composer.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import app.localimage.ImageWithLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeSingleLambda implements Function2 {
    public final int changed;
    public final ImageWithLabels slot;

    public RecomposeSingleLambda(ImageWithLabels slot, int changed) {
        this.slot = slot;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changed | 1 sets the lowest bit before Y.j_2.d, so 0 becomes 1.
        ImageDetailsKt.ImagePreview(this.slot, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
