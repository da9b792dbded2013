/*
 * Function0 that holds one accompanist PermissionState and, when invoked, asks it to start a
 * permission request, returning Unit.
 */
package app.contacts.form;

import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionLambda implements Function0 {
    /**
     * Set once in the constructor, so the same state receives every request.
     */
    public final PermissionState action;

    public InvokeActionLambda(PermissionState state) {
        this.action = state;
    }

    /**
     * Calls action.launchPermissionRequest() on every invoke; repeated calls are not filtered.
     */
    public final Object invoke() {
        this.action.launchPermissionRequest();
        return Unit.INSTANCE;
    }
}
