/*
 * Function2 that forwards the composer it receives to ContactFormScreen.ContactFormScaffold, along
 * with the view model, loaded project data and action callback fixed at construction. Its second
 * argument is converted to int, but that value never reaches the call.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import app.projects.ProjectViewLoadedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormContentComposable implements Function2 {
    public final ProjectViewModel viewModel;
    public final ProjectViewLoadedData model;
    public final Function0 onAction;
    public final int changedFlags;

    public FormContentComposable(ProjectViewModel projectViewModel, ProjectViewLoadedData projectViewLoadedData, Function0 function0, int i) {
        this.viewModel = projectViewModel;
        this.model = projectViewLoadedData;
        this.onAction = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // Only the stored flags, with bit 0 set, pass through j_2.d, so 0 would go in as 1.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.ContactFormScaffold(this.viewModel, this.model, this.onAction, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
