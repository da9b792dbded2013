/*
 * Stores the view model, item callback, content lambda, back callback and changed mask of one
 * ProjectScreen.ProjectRoute call, and replays that call with the given Composer each time it is
 * invoked.
 */
package app.projects;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderWrapper implements Function2 {
    public final int $$changed;
    public final Function1<? super String, Unit> $onItemSelected;
    public final Function0<Unit> $onBack;
    public final ProjectViewModel2 $viewModel;
    public final Function2<? super Composer, ? super Integer, Unit> $content;

    public ContentRenderWrapper(ProjectViewModel2 viewModel, Function1<? super String, Unit> onItemSelected, Function2<? super Composer, ? super Integer, Unit> content, Function0<Unit> onBack, int changed) {
        this.$viewModel = viewModel;
        this.$onItemSelected = onItemSelected;
        this.$content = content;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Integer argument is ignored; the stored mask gets bit 0 set before Y.j_2.d, so 0
        // becomes 1 and 1 stays 1.
        ProjectScreen.ProjectRoute(this.$viewModel, this.$onItemSelected, this.$content, this.$onBack, composer, Y.j_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
