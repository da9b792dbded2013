/*
 * Composable content that shows the image for the Uri currently held in the shared state, clipped
 * to rounded corners. The Uri is read from the state inside this composition, so writing a new
 * value to the state makes this recompose with the new image.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.image.ImageModel;
import app.image.ImageModelFactory;
import app.layout.ImageComposable;
import app.layout.ClipModifiers;
import app.layout.CornerShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UriPreviewContent implements Function2 {
    public final MutableState<Uri> uriState;

    public UriPreviewContent(MutableState<Uri> uriState) {
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Redrawing is skipped when the mask's low bits are 2 and skipping is allowed.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageModel imageModel = ImageModelFactory.rememberImageModel((Uri) uriState.getValue(), composer);
            Modifier.Companion companion = Modifier.Companion;
            int padding = 8;
            // The modifier chain is built on Modifier.Companion from the values 12, 8, 8 and 8,
            // then clipped by ClipModifiers.clip to CornerShapes.round(12).
            Modifier modifier = ClipModifiers.clip(androidx.compose.foundation.layout.g_2.i(companion, 12.0F, (float) padding, (float)padding, (float)padding), CornerShapes.round(12.0F));
            ImageComposable.image(imageModel, null, modifier, null, I0.h_2.a_2.a, 0.0F, null, composer, 24624, 104);
        }

        return Unit.INSTANCE;
    }
}
