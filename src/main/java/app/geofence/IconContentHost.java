/*
 * Compose content lambda holding a NavIcon. When invoked and not skipped, it calls
 * ScaffoldComposable2.Scaffold with composable4 from ComposableSingletons and a composable lambda
 * wrapping a BadgedIconContent for the same icon.
 */
package app.geofence;

import app.compose.lambda.ComposableLambdaFactory;
import app.layout.overlay.ScaffoldComposable2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentHost implements Function2 {
    public final NavIcon icon;

    public IconContentHost(NavIcon navIcon) {
        this.icon = navIcon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // also reports skipping; in every other case the content is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            ScaffoldComposable2.Scaffold(ComposableSingletons.composable4, null, ComposableLambdaFactory.composableLambda(-258093999, composer, new BadgedIconContent(this.icon)), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
