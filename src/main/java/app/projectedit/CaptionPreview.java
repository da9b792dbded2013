/*
 * A singleton composable body that draws one fixed string resource as Material text.
 * PreviewLambdas wraps it as captionLambda.
 */
package app.projectedit;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class CaptionPreview implements Function2 {
    public static final CaptionPreview INSTANCE;

    static {
        INSTANCE = new CaptionPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // With the low two bits of changed equal to 2 and composer.s() true, only composer.y()
        // runs and the caption is not drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            MaterialText.text(StringResources.stringResource(composer, 2131886245), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }


}
