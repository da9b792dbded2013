/*
 * Function2 that passes the captured view model, loaded project data and Function0 callback,
 * together with the composer it is given, to ContactFormScreen.ContactFormContent. The number in
 * its second argument is unboxed and discarded.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import app.projects.ProjectViewLoadedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final ProjectViewModel viewModel;
    public final ProjectViewLoadedData model;
    public final Function0 content;
    public final int changedFlags;

    public ScreenContentWrapper(ProjectViewModel projectViewModel, ProjectViewLoadedData projectViewLoadedData, Function0 function0, int i) {
        this.viewModel = projectViewModel;
        this.model = projectViewLoadedData;
        this.content = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // The flags are the stored value with bit 0 forced on, so 4 reaches j_2.d as 5 and 5 stays
        // 5.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.ContactFormContent(this.viewModel, this.model, this.content, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
