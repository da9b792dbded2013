/*
 * Calls ChecklistComposables.setDialogShown with false on its one state. Unlike
 * DismissStateAction, it writes nothing to the state directly.
 */
package app.checklist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideDialogAction implements Function0 {

  public final MutableState visibleState;

  public HideDialogAction(MutableState visibleState) {
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    ChecklistComposables.setDialogShown(this.visibleState, false);
    return Unit.INSTANCE;
  }
}
