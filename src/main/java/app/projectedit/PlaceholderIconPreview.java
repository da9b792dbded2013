/*
 * A singleton composable body that draws the vector from IconBuilderFactory.get() with an empty
 * content description. PreviewLambdas wraps it as placeholderIconLambda.
 */
package app.projectedit;

import icons.IconBuilderFactory;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderIconPreview implements Function2 {
    public static final PlaceholderIconPreview INSTANCE;

    static {
        INSTANCE = new PlaceholderIconPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed are 2 and composer.s() returns true, only composer.y()
        // runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            IconComponent.icon(
                    IconBuilderFactory.get(), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }


}
