/*
 * A singleton composable body that draws the vector returned by IconSourceZ.get() with an empty
 * content description. PreviewLambdas wraps it as fallbackIconLambda.
 */
package app.projectedit;

import icons.IconSourceZ;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FallbackIconPreview implements Function2 {
    public static final FallbackIconPreview INSTANCE;

    static {
        INSTANCE = new FallbackIconPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            // The other icon previews make the same call with the same trailing integers; only the
            // image source differs.
            IconComponent.icon(
                    IconSourceZ.get(), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }


}
