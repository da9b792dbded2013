/*
 * Composable function that, unless skipped, draws the vector from ProjectsIcon.get() with
 * IconComponent.icon, using the same trailing arguments as the other icon lambdas.
 * ComposableSingletons.textContentL wraps its shared instance.
 */
package app.compose;

import icons.ProjectsIcon;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambdaD implements Function2 {
    public static final IconLambdaD INSTANCE = new IconLambdaD();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComponent.icon(ProjectsIcon.get(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
