package app.drawer;

import androidx.compose.runtime.MutableState;

import app.actions.ActionLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the sheet through ActionLauncher. visible is changed only by the handler, never directly
 * here.
 */
public final class OpenSheetAction implements Function0 {
    public final ActionLauncher sheetState;
    public final MutableState visible;

    public OpenSheetAction(ActionLauncher sheetState, MutableState visible) {
        this.sheetState = sheetState;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        SetTrueHandler handler = new SetTrueHandler(this.visible);
        ActionLauncher.c(this.sheetState, handler, null, 11);
        return Unit.INSTANCE;
    }
}
