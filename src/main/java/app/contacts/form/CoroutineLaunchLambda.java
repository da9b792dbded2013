/*
 * Function0 that, each time it is invoked, builds a new SaveJob and hands it to h_2.c with the
 * captured scope. The SaveJob is built from the captured view model, loaded project data, two
 * strings, completion callback and three MutableState holders. It returns Unit and keeps no
 * reference to the SaveJob.
 */
package app.contacts.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.projects.ProjectViewLoadedData;

import continuation.K_2;
import continuation.h_2;

public final class CoroutineLaunchLambda implements Function0 {
    public final K_2 scope;
    public final ProjectViewModel viewModel;
    public final ProjectViewLoadedData model;
    public final String title;
    public final String subtitle;
    public final Function0 onDone;
    public final MutableState loading;
    public final MutableState visible;
    public final MutableState error;

    /**
     * The first parameter is typed D9.f_2 while the field holding it is a K_2.
     */
    public CoroutineLaunchLambda(D9.f_2 coroutineScope, ProjectViewModel projectViewModel, ProjectViewLoadedData projectViewLoadedData, String str2, String str3, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.scope = coroutineScope;
        this.viewModel = projectViewModel;
        this.model = projectViewLoadedData;
        this.title = str2;
        this.subtitle = str3;
        this.onDone = function0;
        this.loading = mutableState;
        this.visible = mutableState2;
        this.error = mutableState3;
    }

    public final Object invoke() {
        MutableState mutableState = this.visible;
        Object mutableState2 = this.error;
        ProjectViewModel projectViewModel = this.viewModel;
        ProjectViewLoadedData projectViewLoadedData = this.model;
        String str = this.title;
        String str2 = this.subtitle;
        Function0 function0 = this.onDone;
        MutableState mutableState3 = this.loading;
        // SaveJob takes the states as loading, visible, error, not in the order the locals were
        // read above, followed by a null last argument.
        SaveJob saveJob = new SaveJob(projectViewModel, projectViewLoadedData, str, str2, function0, mutableState3, mutableState, (MutableState) mutableState2, null);
        // The two null arguments and the trailing 3 are the same on every call.
        h_2.c(this.scope, null, null, saveJob, 3);
        return Unit.INSTANCE;
    }
}
