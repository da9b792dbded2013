/*
 * Click action that calls sheetState.launch with a new SetTrueHandler bound to the visible state
 * and a null second argument, then returns Unit; every invoke creates a fresh handler.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

import app.actions.ActionLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSheetAction implements Function0<Unit> {
    public final ActionLauncher sheetState;
    public final MutableState visible;

    public OpenSheetAction(ActionLauncher sheetState, MutableState visible) {
        this.sheetState = sheetState;
        this.visible = visible;
    }

    @Override
    public final Unit invoke() {
        SetTrueHandler handler = new SetTrueHandler(this.visible);
        this.sheetState.launch(handler, null);
        return Unit.INSTANCE;
    }
}
