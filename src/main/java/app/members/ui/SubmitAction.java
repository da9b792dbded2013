/*
 * Submit callback that hides the sheet through setSheetVisible(false), clears the visibility
 * state, and then passes the captured string to onSubmit.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import app.credentials.CredentialsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {

    public final CredentialsStore sheet;
    public final Function1 onSubmit;
    public final String value;
    public final MutableState visibleState;


    public SubmitAction(CredentialsStore sheet, Function1 onSubmit, String value, MutableState visibleState) {
        this.sheet = sheet;
        this.onSubmit = onSubmit;
        this.value = value;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Both visibility updates happen before onSubmit runs. The handler therefore sees both
        // already set to hidden, and a handler that throws cannot leave them open.
        this.sheet.setSheetVisible(false);
        TaskFormKt.setBooleanState(this.visibleState, false);
        this.onSubmit.invoke(this.value);
        return Unit.INSTANCE;
    }
}
