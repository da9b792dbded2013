/*
 * Function2 that renders the held EventViewModel by calling its render with its own events field,
 * the composer and 0, returning the render result rather than Unit.
 */
package app.viewmodel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewModelContentLambda implements Function2 {
    public final EventViewModel viewModel;

    public ViewModelContentLambda(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        composer.M(-1309301607);
        Object render = this.viewModel.render(this.viewModel.events, composer, 0);
        composer.D();
        return render;
    }
}
