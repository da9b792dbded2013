/*
 * Stores an ImageWithLabels, a content function and the changed value so that
 * ImageDetailsKt.LabeledImage can be called again with a new Composer.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import app.localimage.ImageWithLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeSlotLambda implements Function2 {
    public final int changed;
    public final Function2 content;
    public final ImageWithLabels slot;

    public RecomposeSlotLambda(ImageWithLabels slot, Function2 content, int changed) {
        this.slot = slot;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // Arguments keep the constructor's order. changed | 1 turns 6 into 7 before Y.j_2.d.
        ImageDetailsKt.LabeledImage(this.slot, this.content, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
