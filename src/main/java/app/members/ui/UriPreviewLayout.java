/*
 * Composable content that draws the image at the URI currently in selectedUri, with a modifier
 * clipped by CornerShapes.rounded(12) and scaled using ScaleMode.Companion.previewScale.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.layout.ImageComposable;
import imageloading.ImageModelFactory;
import clipping.ClipModifiers;
import shapes.CornerShapes;
import layoutscale.ScaleMode;

public final class UriPreviewLayout implements Function2 {
    public final MutableState<Uri> selectedUri;

    public UriPreviewLayout(MutableState<Uri> selectedUri) {
        this.selectedUri = selectedUri;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With change bits whose low two bits are 2, for example 2 or 6, and a skipping composer,
        // the image call is not made.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // selectedUri is read during composition, so ImageModelFactory.create receives
            // whatever URI, possibly null, the state holds at that moment.
            ImageComposable.show(
                    ImageModelFactory.create(selectedUri.getValue(), composer),
                    null,
                    ClipModifiers.clip(
                            androidx.compose.foundation.layout.g_2.i(Modifier.Companion, 12, 8, 8, 8),
                            CornerShapes.rounded(12)
                    ),
                    null,
                    ScaleMode.Companion.previewScale,
                    0f,
                    null,
                    composer,
                    24624,
                    104
            );
        }
        return Unit.INSTANCE;
    }
}
