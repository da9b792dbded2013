/*
 * Function2 that calls ContactFormScreen.ContactFormStateHost with the captured view model, the
 * dismiss callback and the composer it is invoked with; only the stored int, not the incoming
 * number, shapes the flags argument.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableWrapper implements Function2 {
    public final ProjectViewModel viewModel;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ScreenComposableWrapper(ProjectViewModel projectViewModel, Function0 function0, int i) {
        this.viewModel = projectViewModel;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // With bit 0 set, a stored 0 is sent into j_2.d as 1.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.ContactFormStateHost(this.viewModel, this.onDismiss, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
