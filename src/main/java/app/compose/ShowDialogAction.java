/*
 * Hands two fresh callbacks to ActionLauncher.launch each time it is invoked: a SetTrueHandler
 * over isVisible and a RunCallbackAction in mode 0 over onDismiss. That RunCallbackAction runs
 * onDismiss once whenever it is invoked. When and in what order the two run is up to launch.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions.ActionLauncher;
import app.drawer.SetTrueHandler;

public final class ShowDialogAction implements Function0 {
    public final ActionLauncher scope;
    public final MutableState isVisible;
    public final Function0 onDismiss;

    public ShowDialogAction(ActionLauncher actionLauncher, MutableState mutableState, Function0 function0) {
        this.scope = actionLauncher;
        this.isVisible = mutableState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.scope.launch(new SetTrueHandler(this.isVisible), new RunCallbackAction(0, this.onDismiss));
        return Unit.INSTANCE;
    }
}
