/*
 * Calls ChecklistComposables.setDialogShown with true on its state. It is the counterpart of
 * HideDialogAction, which passes false.
 */
package app.checklist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {

  public final MutableState visibleState;

  public ShowDialogAction(MutableState visibleState) {
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    ChecklistComposables.setDialogShown(this.visibleState, true);
    return Unit.INSTANCE;
  }
}
